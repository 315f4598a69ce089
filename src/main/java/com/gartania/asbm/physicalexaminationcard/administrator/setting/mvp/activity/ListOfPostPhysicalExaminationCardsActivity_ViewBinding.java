/*
 * Connects the activity's annotated fields and its click handler to the views in its layout, and
 * removes that connection on unbind. The constructor looks up each id under the given root, casts
 * the view to the field's type and assigns it to the target. The three clickable views also get a
 * DebouncingOnClickListener that forwards to target.viewClick. Those three views are kept in their
 * own fields so that unbind can remove their listeners after clearing the target's fields.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class ListOfPostPhysicalExaminationCardsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ListOfPostPhysicalExaminationCardsActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View ivLeftView;
    private View ivRightView;
    private View tvConditionalScreeningView;

    @UiThread
    public ListOfPostPhysicalExaminationCardsActivity_ViewBinding(ListOfPostPhysicalExaminationCardsActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListOfPostPhysicalExaminationCardsActivity_ViewBinding(final ListOfPostPhysicalExaminationCardsActivity target,
                                                                  View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is not in the layout;
        // castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops clicks that come too soon after the previous one, so
        // rapid taps reach viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // viewClick tells the views apart by id, so one handler serves all three.
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
        target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
        tvConditionalScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
        target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
        target.srvPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.srv_physical_examination_card, "field 'srvPhysicalExaminationCard'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListOfPostPhysicalExaminationCardsActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvConditionalScreening = null;
        target.searchView = null;
        target.tvSatisfyingConditionsNum = null;
        target.tvSatisfyingConditions = null;
        target.srvPhysicalExaminationCard = null;

        // Removing the listeners drops their references to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvConditionalScreeningView.setOnClickListener(null);
        tvConditionalScreeningView = null;
    }
}
