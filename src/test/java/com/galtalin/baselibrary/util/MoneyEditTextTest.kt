/*
 * Checks the input filter that MoneyEditText.setPricePoint puts on an EditText. "12.345" is cut to
 * two decimals as "12.34", and a lone "." becomes "0.". For "05", a digit after a leading zero is
 * dropped, leaving "0". "0.5" stays unchanged.
 */
package com.galtalin.baselibrary.util

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyEditTextTest {

    private fun priceField(): EditText =
        EditText(RuntimeEnvironment.getApplication()).also { MoneyEditText.setPricePoint(it) }

    @Test
    fun priceInputKeepsTwoDecimalsAndNoLeadingZero() {
        val field = priceField()
        field.setText("12.345")
        assertEquals("12.34", field.text.toString())
        field.setText(".")
        assertEquals("0.", field.text.toString())
        field.setText("05")
        assertEquals("0", field.text.toString())
        field.setText("0.5")
        assertEquals("0.5", field.text.toString())
    }
}
