/*
 * Chat screen that adds nothing of its own to KeyboardActivity.
 */
package io.belvinor.match.chat

import io.belvinor.match.chat.input.KeyboardActivity

class ChatActivity : KeyboardActivity()
