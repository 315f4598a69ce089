/* Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: the tag list is a FlowLayout of
 * its children. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
