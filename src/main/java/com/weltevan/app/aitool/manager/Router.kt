/*
 * Starts the activity for each screen from a given Context, choosing the target from login, VIP
 * and free-quota state kept by UserManager. Plain pages open directly. The payment, AI text result
 * and painting result launchers check login first and then paid or trial access, and open the
 * login or payment page instead when a check fails. The AI text launcher spends one free-trial use
 * each time it gets past those checks. Launchers pass their inputs as intent extras keyed by
 * constants of the target activity, and launchAIPage maps each product type to its input page.
 */
package com.weltevan.app.aitool.manager

import android.content.Context
import android.content.Intent

import com.weltevan.app.aitool.data.ProductType
import com.weltevan.app.aitool.page.AIPaintingActivity
import com.weltevan.app.aitool.page.AIPaintingResultActivity
import com.weltevan.app.aitool.page.AboutUsActivity
import com.weltevan.app.aitool.page.BaiduAITextResultActivity
import com.weltevan.app.aitool.page.ChatActivity
import com.weltevan.app.aitool.page.CodeProgrammingActivity
import com.weltevan.app.aitool.page.CompositionWritingActivity
import com.weltevan.app.aitool.page.ContactUsActivity
import com.weltevan.app.aitool.page.DiaryActivity
import com.weltevan.app.aitool.page.ECommerceProductsActivity
import com.weltevan.app.aitool.page.FilmReviewActivity
import com.weltevan.app.aitool.page.HolidayWishActivity
import com.weltevan.app.aitool.page.JobResumeActivity
import com.weltevan.app.aitool.page.LoginActivity
import com.weltevan.app.aitool.page.LoveLetterMasterActivity
import com.weltevan.app.aitool.page.MainActivity
import com.weltevan.app.aitool.page.MasterChefActivity
import com.weltevan.app.aitool.page.NewMediaWritingActivity
import com.weltevan.app.aitool.page.NovelCreationActivity
import com.weltevan.app.aitool.page.PaymentActivity
import com.weltevan.app.aitool.page.PersonalActivity
import com.weltevan.app.aitool.page.PoetryWritingActivity
import com.weltevan.app.aitool.page.PptOutLineActivity
import com.weltevan.app.aitool.page.ShortVideoCreateActivity
import com.weltevan.app.aitool.page.TourismPlanningActivity
import com.weltevan.app.aitool.page.TourismStategyActivity
import com.weltevan.app.aitool.page.TranslationMasterActivity
import com.weltevan.app.aitool.page.WebPageActivity
import com.weltevan.app.aitool.page.WechatCopyActivity
import com.weltevan.app.aitool.page.WorkPlanActivity
import com.weltevan.app.aitool.page.WorkSummaryActivity

/**
 * 路由页面跳转
 */
object Router {

    fun launchMainPage(context: Context) {
        // Callers should pass an Activity context: the intent carries no FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when starting an activity from other contexts.
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    fun launchPersonalPage(context: Context) {
        // The target class is chosen at call time: a logged-in user goes to PersonalActivity,
        // anyone else to LoginActivity.
        val intent = Intent()
        intent.setClass(
            context, if (UserManager.isLogin()) PersonalActivity::class.java
            else LoginActivity::class.java
        )
        context.startActivity(intent)
    }

    fun launchLoginPage(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    fun launchAboutUsPage(context: Context) {
        val intent = Intent(context, AboutUsActivity::class.java)
        context.startActivity(intent)
    }

    fun launchContactUsPage(context: Context) {
        val intent = Intent(context, ContactUsActivity::class.java)
        context.startActivity(intent)
    }

    fun launchWebpage(context: Context, title: String, url: String) {
        // The extras use the literal keys "title" and "url", so the web page must read them under
        // the same names.
        val intent = Intent(context, WebPageActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        context.startActivity(intent)
    }

    fun launchPaintingpage(context: Context) {
        val intent = Intent(context, AIPaintingActivity::class.java)
        context.startActivity(intent)
    }

    fun launchChatpage(context: Context) {
        val intent = Intent(context, ChatActivity::class.java)
        context.startActivity(intent)
    }

    fun launchPayPage(context: Context) {
        // Payment needs a logged-in user; otherwise the login page opens instead and nothing else
        // happens.
        if (UserManager.isLogin().not()) {
            launchLoginPage(context)
            return
        }
        val intent = Intent(context, PaymentActivity::class.java)
        context.startActivity(intent)
    }

    fun launchBaiduAITextResultPage(context: Context, content: String, system: String) {
        // The checks run in order, login first and then access, so a logged-out user never reaches
        // the payment page from here.
        if (UserManager.isLogin().not()) {
            launchLoginPage(context)
            return
        }
        // Access is granted if the user is VIP or free_times is still above zero; e.g. with the
        // fallback of 3 and no uses yet, a non-VIP user passes.
        if (UserManager.isVip().not() && UserManager.isFreeTrial().not()) {
            launchPayPage(context)
            return
        }
        // Runs for every launch that passes, VIP or not, so free_times drops by one each time,
        // e.g. from 3 to 2. After three trial launches a non-VIP user is sent to payment.
        UserManager.userFreeTrial()
        val intent = Intent(context, BaiduAITextResultActivity::class.java)
        // The prompt text and system text travel as extras under the result activity's CONTENT and
        // SYSTEM keys.
        intent.putExtra(BaiduAITextResultActivity.CONTENT, content)
        intent.putExtra(BaiduAITextResultActivity.SYSTEM, system)
        context.startActivity(intent)
    }

    /**
     * Opens the painting result page with the prompt, style and reference image path, after the
     * same login check as the text result launcher.
     */
    fun launchPaintingResultpage(context: Context, prompt: String, style: String, referImgPath: String) {
        if (UserManager.isLogin().not()) {
            launchLoginPage(context)
            return
        }
        // Painting needs VIP or at least one remaining free paint; with freePaintTimes at 0, a
        // non-VIP user goes to payment.
        if (UserManager.isVip().not()
            && UserManager.freePaintTimes() < 1
        ) {
            launchPayPage(context)
            return
        }
        // No free use is spent here: Router never calls UserManager.userFreePaintTrial, so the
        // paint counter is left unchanged by this launch.
        val intent = Intent(context, AIPaintingResultActivity::class.java).apply {
            putExtra(AIPaintingResultActivity.PROMPT, prompt)
            putExtra(AIPaintingResultActivity.STYLE, style)
            putExtra(AIPaintingResultActivity.REFER_IMG_PATH, referImgPath)
        }
        context.startActivity(intent)
    }

    fun launchAIPage(context: Context, type: ProductType) {
        // Each listed product type opens its own input page with no extras and without the login
        // or quota checks that the result launchers apply.
        when (type) {
            ProductType.SHORT_VIDEO_CREATION -> {
                val intent = Intent(context, ShortVideoCreateActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.NEW_MEDIA_WRITING -> {
                val intent = Intent(context, NewMediaWritingActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.JOB_RESUME -> {
                val intent = Intent(context, JobResumeActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.NOVEL_CREATION -> {
                val intent = Intent(context, NovelCreationActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.POETRY_WRITING -> {
                val intent = Intent(context, PoetryWritingActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.WORK_SUMMARY -> {
                val intent = Intent(context, WorkSummaryActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.HOLIDAY_WISHES -> {
                val intent = Intent(context, HolidayWishActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.FILM_REVIEW -> {
                val intent = Intent(context, FilmReviewActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.LOVE_LETTER_MASTER -> {
                val intent = Intent(context, LoveLetterMasterActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.WECHAT_COPY -> {
                val intent = Intent(context, WechatCopyActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.COMPOSITION_WRITING -> {
                val intent = Intent(context, CompositionWritingActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.MASTER_CHEF -> {
                val intent = Intent(context, MasterChefActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.E_COMMERCE_PRODUCTS -> {
                val intent = Intent(context, ECommerceProductsActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.PPT_OUTLINE -> {
                val intent = Intent(context, PptOutLineActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.WORK_PLAN -> {
                val intent = Intent(context, WorkPlanActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.DIARY -> {
                val intent = Intent(context, DiaryActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.TOURISM_PLANNING -> {
                val intent = Intent(context, TourismPlanningActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.TOURISM_STRATEGY -> {
                val intent = Intent(context, TourismStategyActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.CODE_PROGRAMMING -> {
                val intent = Intent(context, CodeProgrammingActivity::class.java)
                context.startActivity(intent)
            }

            ProductType.TRANSLATION_MASTER -> {
                val intent = Intent(context, TranslationMasterActivity::class.java)
                context.startActivity(intent)
            }

            else -> {}
        }
    }
}
