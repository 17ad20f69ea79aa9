/*
 * Shows a single-choice list dialog and passes the index of the tapped item to a callback.
 */
package com.solrerix.odds.drop.utilities

import android.app.AlertDialog
import android.content.Context

object DAAlert {

    fun showAlert(context: Context?,
                  title: String?,
                  items: Array<String>,
                  checkedItem: Int,
                  callback: ((option: Int) -> Unit))
    {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // A tap reports the index and then closes the dialog, so no confirm button is needed.
        builder.setSingleChoiceItems(items, checkedItem) { dialog, which ->
            callback.invoke(which)
            dialog.dismiss()
        }
        builder.setTitle(title)
        builder.show()
    }
}
