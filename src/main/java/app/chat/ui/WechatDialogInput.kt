package app.chat.ui

import android.widget.EditText
import app.ui.match.binding.DialogCustomBinding

/** The text field of the dialog that asks for the user's WeChat id. */
val DialogCustomBinding.inputEdit: EditText get() = input
