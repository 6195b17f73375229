// Stand-in for expandable-fab's layout (com.nambimobile.widgets:expandable-fab, not served by Maven Central):
// a vertical column, at the bottom end, of the FabOption views it holds; they are always shown.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class ExpandableFabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.END
    }
}
