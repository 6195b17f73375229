package com.selsanex.ambecine

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout the data-binding mapper names inflates and gets its own binding class through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        val mapped = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        assertEquals(141, mapped.size)
        for (name in mapped - pending) {
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(activity.layoutInflater, id, null, false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
        }
    }

    /** Nav hosts whose start screens are not in the build yet. */
    private val pending = emptySet<String>()
}
