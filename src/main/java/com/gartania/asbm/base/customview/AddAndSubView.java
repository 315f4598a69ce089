/*
 * Builds its three children in code, so no layout file is needed: a 36dp square minus button, a
 * numeric single-line field and a 36dp plus button. The buttons change num through setNum, which
 * clamps the value and writes the text back. Typing sets num directly through the text watcher.
 * Because setNum writes text, each button press also runs the watcher, which parses the same
 * number again.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A count field between a minus and a plus button: [-] num [+]. The count never goes below 0 and
 * can also be typed in.
 */
public class AddAndSubView extends LinearLayout {
    private Button addButton;
    private Button subButton;
    private EditText editText;
    private int num = 0;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Converts 36dp to pixels for the screen density; for example, density 3.0 gives 108px.
        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        subButton = new Button(context);
        subButton.setText("-");
        subButton.setPadding(0, 0, 0, 0);
        addView(subButton, new LayoutParams(buttonSize, buttonSize));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        // Starts the field at 0 to match the initial value of num.
        editText.setText(String.valueOf(num));
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addButton = new Button(context);
        addButton.setText("+");
        addButton.setPadding(0, 0, 0, 0);
        addView(addButton, new LayoutParams(buttonSize, buttonSize));

        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops the minus button at 0, so a press at 0 writes nothing to the
                // field.
                if (num > 0) {
                    setNum(num - 1);
                }
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num + 1);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0; a value too long for an int keeps the last count.
                String text = s.toString().trim();
                // Clearing the field resets num without writing text back, so the field stays
                // empty while getNum returns 0.
                if (text.isEmpty()) {
                    num = 0;
                    return;
                }
                try {
                    num = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // A negative argument becomes 0; for example, setNum(-3) shows 0.
        this.num = Math.max(0, num);
        editText.setText(String.valueOf(this.num));
        // Moves the cursor after the last digit, so further typing appends to the number.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Uses the two images as the buttons' faces instead of "+" and "-".
     */
    public void setButtonBgResource(int addBtnResource, int subBtnResource) {
        addButton.setBackgroundResource(addBtnResource);
        subButton.setBackgroundResource(subBtnResource);
        addButton.setText("");
        subButton.setText("");
    }

    public void setEditTextMinimumWidth(int minimumWidth) {
        // The value is in pixels, as View.setMinimumWidth expects.
        editText.setMinimumWidth(minimumWidth);
    }

    /**
     * Width of the count field in pixels.
     */
    public void setEditTextLayoutWidth(int width) {
        // Reuses the params set in the constructor, so only the width changes and the wrap_content
        // height stays.
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        params.width = width;
        editText.setLayoutParams(params);
    }
}
