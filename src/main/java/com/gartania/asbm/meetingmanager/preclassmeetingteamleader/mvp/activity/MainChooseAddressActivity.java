/*
 * Edits a single meeting place. The field starts with any text the caller sent under
 * "addressContent", can be overwritten by a pick from AddressBookLibraryActivity, and is returned
 * trimmed on save. A blank field is refused with a toast and the screen stays open; the back arrow
 * finishes with no result.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 会议地点: type the meeting place or take one from the address book. Saving returns it under
 * "address" with result code 2.
 */
public class MainChooseAddressActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address_book_library)
    TextView tvAddressBookLibrary;

    /**
     * Request code for the address book, matched in onActivityResult.
     */
    private static final int REQUESTCODEADDRESSBOOK = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_choose_address;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("会议地点");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Without that extra the text is null, which the field shows as empty.
        etAddress.setText(getIntent().getStringExtra("addressContent"));
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_address_book_library})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Spaces alone count as empty, so "   " shows the toast and nothing is returned.
                if (etAddress.getText().toString().trim().equals("")) {
                    showToast("地点为空!");
                } else {
                    Intent intent = new Intent();
                    // The trimmed text is returned, so "  Room 3 " comes back as "Room 3".
                    intent.putExtra("address", etAddress.getText().toString().trim());
                    setResult(2, intent);
                    finish();
                }
                break;
            case R.id.tv_address_book_library:
                startActivityForResult(new Intent(this, AddressBookLibraryActivity.class), REQUESTCODEADDRESSBOOK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 2 from the address book is taken, and its address replaces whatever had been
        // typed.
        if (requestCode == REQUESTCODEADDRESSBOOK && resultCode == 2) {
            etAddress.setText(data.getStringExtra("addressContent"));
        }
    }
}
