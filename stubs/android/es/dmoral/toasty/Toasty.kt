// Stand-in for Toasty (com.github.GrenderG:Toasty, not served by Maven Central): the same calls give a plain
// Toast with the message; the icon flag is not used.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun info(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
