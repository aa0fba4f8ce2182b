package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilTest {

    @Test
    fun validatorsAcceptOnlyWellFormedInput() {
        assertTrue(CommonUtil.isValidPhone("9876543210"))
        assertFalse(CommonUtil.isValidPhone("987654321"))
        assertFalse(CommonUtil.isValidPhone("1876543210"))
        assertTrue(CommonUtil.isValidIFSCode("SBIN0001234"))
        assertFalse(CommonUtil.isValidIFSCode("SBIN1001234"))
        assertTrue(CommonUtil.isValidEmail("driver@example.com"))
        assertFalse(CommonUtil.isValidEmail("driver@"))
        assertTrue(CommonUtil.onlyDigits("0042"))
        assertFalse(CommonUtil.onlyDigits("00A2"))
        assertFalse(CommonUtil.onlyDigits(""))
    }

    @Test
    fun createJsonSocketPairsKeysWithValues() {
        val json = JSONObject(CommonUtil.CreateJsonSocket("token", "abc", "version", "205", "serviceid", "1"))
        assertEquals("abc", json.getString("token"))
        assertEquals("205", json.getString("version"))
        assertEquals("1", json.getString("serviceid"))
        assertEquals(3, json.length())
    }

    @Test
    fun securityKeyIsAStableSha256Hex() {
        val context = RuntimeEnvironment.getApplication()
        val key = CommonUtil.SecurityKey(context)
        assertTrue(key, Regex("[0-9a-f]{64}").matches(key))
        assertEquals(key, CommonUtil.SecurityKey(context))
    }
}
