/*
 * Wires two buttons to system intents. One opens the dialer with phoneNumber filled in; the other
 * opens an email draft with a fixed recipient, subject and body. Neither path sends anything
 * itself, so the user finishes the action in the other app.
 */
package com.weltevan.app.aitool.page

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        dataBinding.sendMail.setOnClickListener {
            sendEmail()
        }
        dataBinding.callPhone.setOnClickListener {
            makePhoneCall()
        }
    }

    val phoneNumber = "tel:00000000000"

    private fun makePhoneCall() {
        // ACTION_DIAL only shows the number in the dialer, so no call permission is needed and
        // nothing is dialed until the user confirms.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
        startActivity(intent)
    }

    private fun sendEmail() {
        val emailAddress = "support@mail.example"
        val subject = "主题"
        val message = "邮件正文"
        composeEmail(arrayOf(emailAddress), subject, message)
    }

    private fun composeEmail(addresses: Array<String>, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto scheme with ACTION_SENDTO makes the addresses, subject and text travel as
            // extras rather than in the URI.
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // When no installed app accepts the intent, the tap does nothing. Without this check,
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
