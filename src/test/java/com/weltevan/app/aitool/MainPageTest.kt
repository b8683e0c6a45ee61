/*
 * Covers the main page. The tests check the first-visit agreement dialog, the chat and painting
 * entries, and the two-column grid of twenty tiles, each opening its own page. They also check
 * that cancelling from tips withdraws the agreement, that text and painting free uses are counted
 * apart, and that prices are formatted to two decimals.
 */
package com.weltevan.app.aitool

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.AIPaintingActivity
import com.weltevan.app.aitool.page.ChatActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.utils.keep
import com.weltevan.app.aitool.widget.UserAgreeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MainPageTest : JobTest() {

    /**
     * The expected order of the grid tiles; the tile at each index must start the page named
     * <name>Activity.
     */
    private val tiles = listOf(
        "ShortVideoCreate", "NewMediaWriting", "JobResume", "NovelCreation", "PoetryWriting",
        "WorkSummary", "HolidayWish", "FilmReview", "LoveLetterMaster", "WechatCopy",
        "CompositionWriting", "TranslationMaster", "CodeProgramming", "MasterChef", "ECommerceProducts",
        "PptOutLine", "WorkPlan", "Diary", "TourismPlanning", "TourismStategy"
    )

    @Test
    fun firstVisitAgreesThenEntriesAndEveryTileOpenTheirPages() {
        val main = launch(MainActivity::class.java)
        val agreement = dialog()
        assertTrue(agreement is UserAgreeDialog && agreement.isShowing)
        click(agreement.findViewById(R.id.agree))
        assertFalse(agreement.isShowing)
        click(main, R.id.chat)
        follow(ChatActivity::class.java)
        click(main, R.id.painting)
        follow(AIPaintingActivity::class.java)

        val grid = main.findViewById<RecyclerView>(R.id.container)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // All twenty tiles are laid out at once, in two distinct columns and ten distinct rows.
        assertEquals(20, grid.childCount)
        val shown = (0 until 20).map { grid.getChildAt(it) }
        assertEquals(2, shown.map { it.left }.distinct().size)
        assertEquals(10, shown.map { it.top }.distinct().size)
        tiles.forEachIndexed { i, name ->
            click(grid.findViewHolderForAdapterPosition(i)!!.itemView)
            // nextStarted() takes each intent off the queue, so every click is checked against its
            // own tile.
            assertEquals("com.weltevan.app.aitool.page.${name}Activity", nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun agreementIsKeptUntilCancelledFromTips() {
        launch(MainActivity::class.java)
        val first = dialog()
        click(first.findViewById(R.id.agree))
        val main = launch(MainActivity::class.java)
        // Once agreed, a new main page shows no new dialog: the latest dialog is still the first
        // one.
        assertSame(first, dialog())

        click(main, R.id.tips)
        val tips = dialog()
        assertTrue(tips.isShowing)
        // Cancelling from tips closes the page and withdraws the agreement, so the next main page
        // asks again with a new dialog.
        click(tips.findViewById(R.id.cancel))
        assertTrue(main.isFinishing)
        launch(MainActivity::class.java)
        assertNotSame(tips, dialog())
        assertTrue(dialog().isShowing)
    }

    @Test
    fun textAndPaintingFreeUsesCountApart() {
        // Three text uses end the text trial without touching the painting count, which starts at
        // 3 and drops by one for each use.
        repeat(3) {
            assertTrue(UserManager.isFreeTrial())
            UserManager.userFreeTrial()
        }
        assertFalse(UserManager.isFreeTrial())
        assertEquals(3, UserManager.freePaintTimes())
        UserManager.userFreePaintTrial()
        assertEquals(2, UserManager.freePaintTimes())
        assertFalse(UserManager.isFreeTrial())
    }

    @Test
    fun pricesKeepTwoDecimals() {
        assertEquals("128.50", 128.5.keep())
        // The 0.00 pattern keeps the leading zero.
        assertEquals("0.50", 0.5.keep())
    }
}
