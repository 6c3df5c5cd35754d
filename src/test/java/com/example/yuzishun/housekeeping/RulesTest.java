/*
 * Checks RegexUtils' phone and password rules and the looping banner adapter on plain inputs, with
 * no server or sign-in involved.
 */
package com.example.yuzishun.housekeeping;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.example.yuzishun.housekeeping.adapter.MyViewPagerAdapter;
import com.example.yuzishun.housekeeping.utils.RegexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The format rules and the endless banner that sign-up, login and the home page rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneIsAMainlandMobileNumber() {
        RegexUtils regex = new RegexUtils(RuntimeEnvironment.getApplication());
        // Accepted numbers here are eleven digits starting 13 or 19. A 12 prefix, ten or twelve
        // digits, or a letter are rejected.
        assertTrue(regex.isPhone("13912345678"));
        assertTrue(regex.isPhone("19912345678"));
        assertFalse(regex.isPhone("12912345678"));
        assertFalse(regex.isPhone("1391234567"));
        assertFalse(regex.isPhone("139123456789"));
        assertFalse(regex.isPhone("1391234567a"));
    }

    @Test
    public void passwordMixesLettersAndDigitsSixToSixteen() {
        RegexUtils regex = new RegexUtils(RuntimeEnvironment.getApplication());
        // Six and sixteen characters are the accepted bounds, while five and seventeen fail.
        // Letters only, digits only, or a space also fail.
        assertTrue(regex.isPassWord("abc123"));
        assertTrue(regex.isPassWord("abcdefgh12345678"));
        assertFalse(regex.isPassWord("ab123"));
        assertFalse(regex.isPassWord("abcdefgh123456789"));
        assertFalse(regex.isPassWord("abcdefgh"));
        assertFalse(regex.isPassWord("12345678"));
        assertFalse(regex.isPassWord("abc 1234"));
    }

    @Test
    public void bannerIsEndlessAndShowsImageByPositionModuloCount() {
        int[] images = {R.mipmap.banan1, R.mipmap.sodex_one};
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(RuntimeEnvironment.getApplication(), images);
        // getCount is far above the image count so the pager can keep scrolling. Positions map to
        // images by modulo: 6001 % 2 = 1 gives sodex_one and 6000 % 2 = 0 gives banan1.
        assertTrue(adapter.getCount() > images.length * 3000 * 2);
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        ImageView page = (ImageView) adapter.instantiateItem(pager, 6001);
        assertEquals(R.mipmap.sodex_one, shadowOf(page.getDrawable()).getCreatedFromResId());
        page = (ImageView) adapter.instantiateItem(pager, 6000);
        assertEquals(R.mipmap.banan1, shadowOf(page.getDrawable()).getCreatedFromResId());
    }
}
