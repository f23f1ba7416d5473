/*
 * Adds nothing to KeyboardActivity and inherits its keyboard-hiding touch handling unchanged.
 */
package io.belvinor.match.chat.input

class AdjustPanAndStatealwaysvisibleKeyboardActivity : KeyboardActivity()
