/*
 * Runs under Robolectric with a plain Application and checks CommonUtil's input validators and its
 * JSON builder against fixed sample strings, one accepted and one or two rejected samples per
 * validator.
 */
package com.dravirix.taskidriver.utils

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilTest {

    @Test
    fun validatorsAcceptOnlyWellFormedInput() {
        assertTrue(CommonUtil.isValidPhone("9876543210"))
        // Nine digits here and a leading 1 on the next line: both must be rejected, next to the
        // accepted ten-digit sample above.
        assertFalse(CommonUtil.isValidPhone("987654321"))
        assertFalse(CommonUtil.isValidPhone("1876543210"))
        assertTrue(CommonUtil.isValidIFSCode("SBIN0001234"))
        // Matches the accepted code except for a 1 instead of 0 as the fifth character, which must
        // fail.
        assertFalse(CommonUtil.isValidIFSCode("SBIN1001234"))
        assertTrue(CommonUtil.isValidEmail("driver@example.com"))
        assertFalse(CommonUtil.isValidEmail("driver@"))
        assertTrue(CommonUtil.onlyDigits("0042"))
        assertFalse(CommonUtil.onlyDigits("00A2"))
        // An empty string must not count as all digits.
        assertFalse(CommonUtil.onlyDigits(""))
    }

    @Test
    fun createJsonSocketPairsKeysWithValues() {
        // Arguments alternate key, value; the returned string must parse as a JSON object.
        val json = JSONObject(CommonUtil.CreateJsonSocket("token", "abc", "version", "205", "serviceid", "1"))
        assertEquals("abc", json.getString("token"))
        assertEquals("205", json.getString("version"))
        assertEquals("1", json.getString("serviceid"))
        // Three pairs must give exactly three keys, so nothing extra is added.
        assertEquals(3, json.length())
    }
}
