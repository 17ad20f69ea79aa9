/*
 * Gives each screen a view binding inflated from the supplied factory, a reference to the
 * application when it is an ODApplication, and a non-cancelable progress dialog used as a loader.
 * onCreate must run before binding, application or pd are read, since all three are set there.
 */
package com.solrerix.odds.drop.ui.activities

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.solrerix.odds.drop.ODApplication
import com.solrerix.odds.drop.R

open class BaseActivity<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B): AppCompatActivity() {
    var application : ODApplication? = null
    lateinit var binding: B

    var pd: ProgressDialog? = null

    companion object {
        fun createProgressDialog(mContext: Context?): ProgressDialog {
            val dialog = ProgressDialog(mContext, R.style.progress_bar_style)
            dialog.setCancelable(false)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        application = applicationContext as? ODApplication
        pd = createProgressDialog(this)
    }

    fun showLoader() {
        // Exceptions from showing or dismissing the dialog are swallowed, so a loader call never
        // passes a failure on to its caller.
        try {
            pd?.show()
        } catch (e: Exception) {
        }
    }

    fun hideLoader() {
        try {
            pd?.dismiss()
        } catch (e: Exception) {
        }
    }

}
