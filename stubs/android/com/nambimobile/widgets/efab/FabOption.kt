// Stand-in for expandable-fab's option (com.nambimobile.widgets:expandable-fab, not served by Maven Central):
// a tappable button labelled by android:text.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class FabOption @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs)
