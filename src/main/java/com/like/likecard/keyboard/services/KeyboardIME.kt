/*
 * Runs an input method service that shows a letters/symbols keyboard, a header of shortcuts, and
 * overlay panels for sending money, a web view and emoji. onInitializeInterface builds the Latin
 * and Arabic layouts. onCreateInputView wires every panel to this listener and starts on the
 * Arabic layout, and onStartInput picks the starting mode from the editor's input class. Each key
 * press goes through onKey, which first picks the InputConnection to write into: the focused field
 * of a visible send-money panel, the visible web view, or the host editor. shiftState selects the
 * page of keys, while the layout's shiftLevel tracks one-shot shift and caps lock on the letters
 * page.
 */
package com.like.likecard.keyboard.services

import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.like.likecard.R
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.databinding.KeyboardLkEmojiBinding
import com.like.likecard.databinding.KeyboardLkImeBinding
import com.like.likecard.databinding.KeyboardLkMainHeaderBinding
import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding
import com.like.likecard.databinding.KeyboardLkWebviewBinding

import keyboardcore.KeyboardLayout
import keyboardcore.KeyboardActionListener

import display.DisplayUtils

import app.order.ResponseObject

/**
 * Implements the panels' listener itself, so key presses, cursor keys and user info updates from
 * every panel arrive on these overrides.
 */
class KeyboardIME : InputMethodService(), KeyboardActionListener {
    companion object {
        /**
         * DEFAULT_STATE (0) serves three roles: the letters page in shiftState, the unshifted
         * shiftLevel, and the "no capital needed" result of getCursorCapsMode.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Layout currently shown in keyboardMain. Each page switch replaces it with a new instance, so
     * a shift level set on the old instance doesn't carry over.
     */
    var keyboard: KeyboardLayout? = null
    /**
     * Built once and installed as keyboard when the view is created. The letters/symbols toggle
     * later returns to keys_letters_qwerty, not to this layout.
     */
    var arabicKeyboard: KeyboardLayout? = null

    /**
     * Time of the last letters-page shift tap in milliseconds. Any non-shift key resets it to
     * zero, so only back-to-back shift taps count as a double tap.
     */
    var lastShiftTime: Long = 0

    /**
     * Set when a space typed on a symbol page changed the extracted text. onUpdateShiftState
     * consumes the flag, switching back to letters, and then clears it.
     */
    var textChangedBySpace = false
    var binding: KeyboardLkImeBinding? = null

    /**
     * Window for a second shift tap to turn on caps lock. Taps 300 ms apart set shiftLevel 2,
     * while taps 600 ms apart only toggle one-shot shift.
     */
    val doubleTapTimeout = 500 // ms
    /**
     * The non-default shiftState values are: shiftMode for the symbols page, capsMode for the
     * shifted symbols page, and numberMode as the start state for number fields.
     */
    val shiftMode = 1
    val capsMode = 2
    val numberMode = 3

    var shiftState = DEFAULT_STATE
    /**
     * Holds only the action bits and the no-enter flag of the last editor, and is passed to every
     * layout built after it changes.
     */
    var imeOptions = EditorInfo.IME_ACTION_NONE

    override fun onCreate() {
        // The theme is set before super.onCreate so that views inflated by the service use its
        // attributes.
        setTheme(R.style.Theme_Research)
        super.onCreate()
    }

    override fun onCreateInputView(): View {
        val inflater = LayoutInflater.from(this)
        val keyboardImeBinding = KeyboardLkImeBinding.inflate(inflater, null, false)
        binding = keyboardImeBinding

        // Relies on onInitializeInterface having filled keyboard, since the cast throws if it is
        // still null. The measuring copy keeps this Latin layout even after the main view switches
        // to Arabic below.
        keyboardImeBinding.keyboardMain.setKeyboard(keyboard as KeyboardLayout)
        keyboardImeBinding.mockMeasureHeightKeyboardMain.setKeyboard(keyboard as KeyboardLayout)

        // All four panels report to this service, so onKey must work out which panel is visible
        // before deciding where text goes.
        keyboardImeBinding.keyboardMain.setMOnKeyboardActionListener(this@KeyboardIME)
        keyboardImeBinding.keyboardLike.setMOnKeyboardActionListener(this@KeyboardIME)
        keyboardImeBinding.keyboardSend.setMOnKeyboardActionListener(this@KeyboardIME)
        keyboardImeBinding.keyboardEmoji.setMOnKeyboardActionListener(this@KeyboardIME)

        // The connection may be null while the view is built, and onStartInput attaches it again
        // for each new editor.
        val ic = currentInputConnection
        if (ic != null) {
            keyboardImeBinding.keyboardLike.setInputConnection(ic)
            keyboardImeBinding.keyboardEmoji.setInputConnection(ic)
        }

        /////////////////////////////////////////
        // Handle Header events
        val user = LikeCardUtilities.currentUser
        // For a signed-out user the balance becomes INVISIBLE rather than GONE, so its space in
        // the header remains. The transfer shortcut is removed with GONE when the stored flag
        // disables it.
        val binding = keyboardImeBinding.keyboardHeader.binding as KeyboardLkMainHeaderBinding?
        binding?.containerBalance?.visibility =
        if (user == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        val isDisableTransferBalance = LikeCardUtilities.prefs.getBoolean(
            "disableKeyboardSendBalance", false
        )
        binding?.containerTransfer?.visibility =
        if (isDisableTransferBalance) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // With isCustomIme set, this shortcut requires a signed-in user and opens the web view
        // home. Otherwise it shows a toast and sends an event to the web view.
        binding?.containerGift?.setOnClickListener {
            // Show gift balance or send gift
            if (LikeCardUtilities.isCustomIme) {
                if (LikeCardUtilities.currentUser == null) {
                    LikeCardUtilities.startKeyboardAuthActivity()
                } else {
                    keyboardImeBinding.keyboardLike.openHome()
                }
            } else {
                Toast.makeText(applicationContext, "pkbBankVisibility gift", Toast.LENGTH_SHORT).show()
                keyboardImeBinding.keyboardLike.sendEvent("giftpoint")
            }
        }

        // Showing the send-money panel hides the main keys before calling onShown. The toolbar
        // back button further down reverses this.
        binding?.containerTransfer?.setOnClickListener {
            // Transfer money
            if (LikeCardUtilities.isCustomIme) {
                if (LikeCardUtilities.currentUser == null) {
                    LikeCardUtilities.startKeyboardAuthActivity()
                } else {
                    keyboardImeBinding.keyboardSend.visibility = View.VISIBLE
                    hideKeyboard()
                    keyboardImeBinding.keyboardSend.onShown()
                }
            } else {
                Toast.makeText(applicationContext, "pkbBankVisibility send money", Toast.LENGTH_SHORT).show()
                keyboardImeBinding.keyboardLike.sendEvent("pkbBankVisibility")
            }
        }

        binding?.containerCheckOngkir?.setOnClickListener {
            logi("Event klik LC SEPERTINYA KLIK")
        }

        // Returning true consumes the long press, so the plain click listener above does not also
        // run.
        binding?.containerCheckOngkir?.setOnLongClickListener {
            logi("Event klik LC SEPERTINYA LONG PRESS")
            keyboardImeBinding.keyboardLike.sendEvent("klikLcBtn")
            return@setOnLongClickListener true
        }

        // Setup emoji palette colors
        keyboardImeBinding.keyboardEmoji?.apply {
            val colorBackground = ContextCompat.getColor(context, R.color.white3)
            val emojiPrimaryColor = DisplayUtils.getPrimaryColor(context)
            val emojiSecondaryColor = DisplayUtils.getSecondaryColor(context)
            setupEmojiPalette(colorBackground, emojiPrimaryColor, emojiSecondaryColor)
        }

        binding?.containerAutoText?.setOnClickListener {
            if (LikeCardUtilities.isCustomIme) {
                if (LikeCardUtilities.currentUser == null) {
                    LikeCardUtilities.startKeyboardAuthActivity()
                } else {
                    keyboardImeBinding.keyboardLike.sendEvent("klikLcAutoText")
                }
            } else {
                Toast.makeText(applicationContext, "autotext clicked", Toast.LENGTH_SHORT).show()
                keyboardImeBinding.keyboardLike.sendEvent("pkbBankVisibility")
            }
        }

        // Setup back button for the send money keyboard
        val sendMoneyViewBinding = keyboardImeBinding.keyboardSend.binding as KeyboardLkSendMoneyViewBinding?
        sendMoneyViewBinding?.toolbarBack?.setOnClickListener {
            // Both checks run, so if the send panel and the web view are visible together, both
            // are hidden and the main keys come back.
            if (keyboardImeBinding.keyboardSend.visibility == View.VISIBLE) {
                hideKeyboard()
                keyboardImeBinding.keyboardSend.visibility = View.GONE
                showKeyboard()
            }
            if (keyboardImeBinding.keyboardLike.visibility == View.VISIBLE) {
                hideKeyboard()
                keyboardImeBinding.keyboardLike.visibility = View.GONE
                showKeyboard()
            }
        }

        // Setup back button for the Emoji keyboard
        val emojiPaletteLayoutBinding = keyboardImeBinding.keyboardEmoji.binding as KeyboardLkEmojiBinding?
        emojiPaletteLayoutBinding?.emojiPaletteClose?.setOnClickListener {
            // The main keys are restored only if the panel was visible, which is the state the -6
            // key in onKey leaves it in.
            if (keyboardImeBinding.keyboardEmoji.visibility == View.VISIBLE) {
                keyboardImeBinding.keyboardEmoji.visibility = View.GONE
                showKeyboard()
            }
        }

        // Start with the Arabic layout
        keyboard = arabicKeyboard
        // Replaces the layout set at the top, so the first page shown is Arabic and keyboard now
        // points to the same instance that onKey shifts.
        keyboardImeBinding.keyboardMain.setKeyboard(arabicKeyboard!!)

        return keyboardImeBinding.root
    }

    override fun onInitializeInterface() {
        super.onInitializeInterface()

        // Create keyboard layouts
        keyboard = KeyboardLayout(this, R.xml.keys_letters_qwerty, imeOptions)
        arabicKeyboard = KeyboardLayout(this, R.xml.keys_letters_qwerty_arabic, imeOptions)
    }

    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // This is the input class, e.g. TYPE_CLASS_NUMBER for a numeric field.
        val variation: Int = attribute.inputType and EditorInfo.TYPE_MASK_CLASS
        imeOptions = attribute.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)

        // Only the state changes here, and the shown layout is swapped on the next shift or toggle
        // press. For example, from numberMode, shift moves to keys_symbols and the toggle key
        // moves to letters.
        shiftState = when (variation) {
            EditorInfo.TYPE_CLASS_NUMBER -> {
                numberMode
            }
            EditorInfo.TYPE_CLASS_PHONE,
            EditorInfo.TYPE_CLASS_DATETIME -> {
                shiftMode
            }
            else -> {
                DEFAULT_STATE
            }
        }

        val ic = currentInputConnection
        if (ic != null) {
            binding?.keyboardLike?.setInputConnection(ic)
            binding?.keyboardEmoji?.setInputConnection(ic)
        }

        updateAutoCapitalize()
    }

    /**
     * Works only on the letters page. If the editor asks for a capital at the cursor and
     * shiftLevel is 0, it sets one-shot shift, while levels 1 and 2 are left as they are. It
     * returns early for a missing editor or TYPE_NULL input, which has no text to capitalize.
     */
    fun updateAutoCapitalize() {
        if (shiftState == DEFAULT_STATE) {
            // Make sure that the letters layout respects auto capitalization
            val attr = currentInputEditorInfo ?: return
            if (attr.inputType == EditorInfo.TYPE_NULL) {
                return
            }

            // Turn on shift when the cursor position asks for a capital letter,
            // unless caps lock is already on.
            val isCapsMode = keyboard != null && keyboard!!.shiftLevel == 2
            val isCapsLockAlreadyOn = keyboard != null && keyboard!!.shiftLevel == 1

            if (!isCapsMode && currentInputConnection.getCursorCapsMode(attr.inputType) != DEFAULT_STATE) {
                if (keyboard != null && !isCapsLockAlreadyOn) {
                    keyboard?.shiftLevel = 1
                }
                // The keys are redrawn whenever the editor asks for a capital, even if the level
                // was already 1.
                binding?.keyboardMain?.invalidateAllKeys()
            }
        }
    }

    // Keyevent callback
    override fun onKey(primaryCode: Int) {
        // The target is chosen as follows. A visible send-money panel wins and gets a new
        // connection from whichever of etName or etAmount has focus, else the host editor's.
        // Otherwise a visible web view gets one from its root view, again falling back to the host
        // editor's.
        val keyboardSendMoney = binding?.keyboardSend
        val ic: InputConnection?
        if (keyboardSendMoney != null && keyboardSendMoney.visibility == View.VISIBLE) {
            val sendMoneyViewBinding = keyboardSendMoney.binding as KeyboardLkSendMoneyViewBinding?
            val currentInputConnectionName: InputConnection? = sendMoneyViewBinding?.etName?.onCreateInputConnection(EditorInfo())

            val currentInputConnectionAmount: InputConnection? = sendMoneyViewBinding?.etAmount?.onCreateInputConnection(EditorInfo())

            ic = when {
                sendMoneyViewBinding?.etName?.isFocused == true -> {
                    currentInputConnectionName
                }
                sendMoneyViewBinding?.etAmount?.isFocused == true -> {
                    currentInputConnectionAmount
                }
                else -> {
                    currentInputConnection
                }
            }
        } else {
            val keyboardLike = binding?.keyboardLike
            ic = if (keyboardLike != null && keyboardLike.visibility == View.VISIBLE) {
                val keyboardLikeWebviewBinding = keyboardLike.binding as KeyboardLkWebviewBinding?
                keyboardLikeWebviewBinding?.root?.onCreateInputConnection(EditorInfo()) ?: currentInputConnection
            } else {
                currentInputConnection
            }
        }

        // Throws if no connection was found. After this line ic is smart-cast to non-null for the
        // rest of the method.
        ic!!
        if (keyboard == null) return

        // Clearing the time here makes a shift, another key, then shift count as two separate
        // taps.
        if (primaryCode != Keyboard.KEYCODE_SHIFT) {
            // If the key is not a SHIFT press,
            lastShiftTime = 0
        }

        when (primaryCode) {
            // Delete also ends a one-shot shift. Example with the host editor holding "ab|" and no
            // selection: the DEL key events make the editor remove "b". With a panel field holding
            // "ab|", the empty commit changes nothing and deleteSurroundingText(1, 0) then removes
            // "b".
            Keyboard.KEYCODE_DELETE -> {
                // If shift is on for one letter then turn it off
                if (keyboard?.shiftLevel == 1) {
                    keyboard?.shiftLevel = DEFAULT_STATE
                }

                // Key events let the host editor apply its own backspace, while a selection in it
                // is replaced with empty text instead.
                if (ic == currentInputConnection && TextUtils.isEmpty(ic.getSelectedText(0))) {
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                } else {
                    ic.commitText("", 1)
                }

                if (ic != currentInputConnection) {
                    ic.deleteSurroundingText(1, 0)
                }

                binding?.keyboardMain?.invalidateAllKeys()
            }
            // Enter key
            -4 -> {
                // Example: imeOptions IME_ACTION_SEARCH without the flag yields SEARCH, which is
                // sent with performEditorAction. With IME_FLAG_NO_ENTER_ACTION or no action, the
                // host gets an Enter key event pair. Panel fields never get editor actions and
                // receive a committed newline instead.
                val editorInfo = currentInputEditorInfo
                val imeAction = if ((editorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
                    EditorInfo.IME_ACTION_NONE
                } else {
                    editorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
                }

                if (imeAction != EditorInfo.IME_ACTION_NONE && ic == currentInputConnection) {
                    ic.performEditorAction(imeAction)
                } else if (ic == currentInputConnection) {
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                    ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                }

                if (ic != currentInputConnection) {
                    ic.commitText("\n", 1)
                }
            }
            // On the letters page, a tap at level 2 goes to 0. Otherwise a tap within
            // doubleTapTimeout of the last one goes to 2, and a slow tap toggles between 0 and 1.
            // Example: taps at 1000 and 1300 ms give level 1, then level 2.
            Keyboard.KEYCODE_SHIFT -> {
                if (shiftState == DEFAULT_STATE) {
                    // Handle shift key behaviour
                    if (keyboard?.shiftLevel == 2) {
                        keyboard?.shiftLevel = DEFAULT_STATE
                    } else {
                        val time = System.currentTimeMillis() - lastShiftTime
                        if (time < doubleTapTimeout) {
                            keyboard?.shiftLevel = 2
                        } else {
                            if (keyboard?.shiftLevel == 1) {
                                keyboard?.shiftLevel = DEFAULT_STATE
                            } else if (keyboard?.shiftLevel == DEFAULT_STATE) {
                                keyboard?.shiftLevel = 1
                            }
                        }
                    }

                    // The time is recorded after every letters-page tap, so a quick third tap
                    // after caps lock lands in the level-2 branch and clears it.
                    lastShiftTime = System.currentTimeMillis()
                } else {
                    // On symbol pages, shift swaps between keys_symbols and keys_symbols_shift by
                    // building a new layout. Both numberMode and capsMode go to shiftMode with
                    // keys_symbols.
                    val keyLayoutResId: Int
                    if (shiftState == shiftMode) {
                        shiftState = capsMode
                        keyLayoutResId = R.xml.keys_symbols_shift
                    } else {
                        shiftState = shiftMode
                        keyLayoutResId = R.xml.keys_symbols
                    }

                    keyboard = KeyboardLayout(this, keyLayoutResId, imeOptions)
                    binding?.keyboardMain?.setKeyboard(keyboard as KeyboardLayout)
                }

                binding?.keyboardMain?.invalidateAllKeys()
            }
            // Letters / symbols toggle key
            -2 -> {
                // The toggle flips between the letters page and keys_symbols. From any other
                // state, including numberMode and capsMode, it returns to keys_letters_qwerty.
                var keyLayoutResId = R.xml.keys_symbols
                // Switch between letters and symbols
                if (shiftState == DEFAULT_STATE) {
                    shiftState = shiftMode
                } else {
                    shiftState = DEFAULT_STATE
                    keyLayoutResId = R.xml.keys_letters_qwerty
                }
                keyboard = KeyboardLayout(this, keyLayoutResId, imeOptions)
                binding?.keyboardMain?.setKeyboard(keyboard as KeyboardLayout)
            }
            // Emoji key
            -6 -> {
                // The emoji panel takes the place of the main keys until its close button calls
                // showKeyboard.
                binding?.keyboardEmoji?.visibility = View.VISIBLE
                hideKeyboard()
                binding?.keyboardEmoji?.onShown()
            }
            else -> {
                // Any other code is treated as a character code. For example, 97 becomes 'a', and
                // with shiftLevel 1 or 2 it is committed as 'A'. Shift never changes non-letters.
                var code = primaryCode.toChar()

                if (code.isLetter() && keyboard!!.shiftLevel > DEFAULT_STATE) {
                    code = code.uppercaseChar()
                }

                if (shiftState != DEFAULT_STATE) {
                    // A space on a symbol page compares the extracted text before and after the
                    // commit to set textChangedBySpace. If the text can't be extracted, the method
                    // returns without committing the space and without auto-capitalizing.
                    if (primaryCode == 32) {
                        // Extract the current text first
                        val selectedText = ic.getExtractedText(
                                ExtractedTextRequest(), 0) ?: return

                        val initialText = selectedText.text ?: return

                        ic.commitText(code.toString(), 1)

                        // Check whether the space changed the text
                        val newText = ic.getExtractedText(ExtractedTextRequest(), 0).text

                        textChangedBySpace = initialText != newText
                    } else {
                        ic.commitText(code.toString(), 1)
                    }
                } else {
                    ic.commitText(code.toString(), 1)
                }

                // A one-shot shift ends after one character on the letters page, while caps lock
                // (level 2) stays on.
                if (keyboard!!.shiftLevel == 1 && shiftState == DEFAULT_STATE) {
                    keyboard!!.shiftLevel = DEFAULT_STATE
                    binding?.keyboardMain?.invalidateAllKeys()
                }
            }
        }

        // This is skipped after shift so that auto-capitalize cannot undo the level the user just
        // chose.
        if (primaryCode != Keyboard.KEYCODE_SHIFT) {
            updateAutoCapitalize()
        }
    }

    /**
     * Strings from the panels go straight to the host editor, without the connection choice that
     * onKey makes.
     */
    override fun onText(text: String) {
        // A cursor position of 1 places the cursor after the committed text.
        currentInputConnection?.commitText(text, 1)
    }

    override fun onRelease(primaryCode: Int) {
        // Don't do anything here
    }

    // Handle left cursor
    override fun onCursorLeft() {
        moveCursor(isRight = false)
    }

    /**
     * Moves one character from selectionStart and collapses any selection. For example, moving
     * right from a selection spanning 2 to 5 puts the cursor at 3. Nothing happens when no
     * connection or extracted text is available.
     */
    fun moveCursor(isRight: Boolean) {
        // Handle cursor
        val ic = currentInputConnection ?: return
        val selectedText = ic.getExtractedText(ExtractedTextRequest(), 0) ?: return

        var position = selectedText.selectionStart
        position += if (isRight) {
            1
        } else {
            -1
        }

        // Reposition the cursor to the new position
        currentInputConnection?.setSelection(position, position)
    }

    // Handle right cursor key press
    override fun onCursorRight() {
        moveCursor(isRight = true)
    }

    /**
     * Only the main keys are hidden and the header stays. The measuring view turns INVISIBLE, so
     * it still takes up layout space.
     */
    fun hideKeyboard() {
        binding?.keyboardMain?.visibility = View.GONE
        binding?.mockMeasureHeightKeyboard?.visibility = View.INVISIBLE
    }

    /**
     * Reverses hideKeyboard and also forces the header visible. Callers hide any overlay panel
     * themselves before calling it.
     */
    fun showKeyboard() {
        binding?.keyboardMain?.visibility = View.VISIBLE
        binding?.keyboardHeader?.visibility = View.VISIBLE
        binding?.mockMeasureHeightKeyboard?.visibility = View.GONE
    }

    /**
     * Copies each non-null field into shared preferences as a string, with commit writing
     * synchronously. Empty level strings are skipped like nulls. The header balance is then
     * refreshed from the response, followed by the stored currency.
     */
    override fun onUserInfoChanged(temp: ResponseObject) {
        if (temp.userBalance != null) {
            LikeCardUtilities.prefs.edit().putString("userBalance", temp.userBalance.toString()).commit()
        }
        if (temp.userLc != null) {
            LikeCardUtilities.prefs.edit().putString("userLc", temp.userLc.toString()).commit()
        }
        if (temp.userPoints != null) {
            LikeCardUtilities.prefs.edit().putString("userPoints", temp.userPoints.toString()).commit()
        }
        if (temp.havePassCode != null) {
            LikeCardUtilities.prefs.edit().putString("havePassCode", temp.havePassCode.toString()).commit()
        }
        if (!temp.userLevelImage.isNullOrEmpty()) {
            LikeCardUtilities.prefs.edit().putString("userLevelImage", temp.userLevelImage.toString()).commit()
        }
        if (!temp.userLevel.isNullOrEmpty()) {
            LikeCardUtilities.prefs.edit().putString("userLevel", temp.userLevel.toString()).commit()
        }

        // Update the balance amount
        val headerBinding = binding?.keyboardHeader?.binding as KeyboardLkMainHeaderBinding?
        headerBinding?.tvBalance?.text = "${temp.userBalance} ${LikeCardUtilities.prefs.getString("currency", "")}"
    }

    /**
     * Stores the same fields and refreshes the same header text as onUserInfoChanged.
     */
    override fun onUserInfoLoaded(temp: ResponseObject) {
        if (temp.userBalance != null) {
            LikeCardUtilities.prefs.edit().putString("userBalance", temp.userBalance.toString()).commit()
        }
        if (temp.userLc != null) {
            LikeCardUtilities.prefs.edit().putString("userLc", temp.userLc.toString()).commit()
        }
        if (temp.userPoints != null) {
            LikeCardUtilities.prefs.edit().putString("userPoints", temp.userPoints.toString()).commit()
        }
        if (temp.havePassCode != null) {
            LikeCardUtilities.prefs.edit().putString("havePassCode", temp.havePassCode.toString()).commit()
        }
        if (!temp.userLevelImage.isNullOrEmpty()) {
            LikeCardUtilities.prefs.edit().putString("userLevelImage", temp.userLevelImage.toString()).commit()
        }
        if (!temp.userLevel.isNullOrEmpty()) {
            LikeCardUtilities.prefs.edit().putString("userLevel", temp.userLevel.toString()).commit()
        }

        // Update the balance amount
        val headerBinding = binding?.keyboardHeader?.binding as KeyboardLkMainHeaderBinding?
        headerBinding?.tvBalance?.text = "${temp.userBalance} ${LikeCardUtilities.prefs.getString("currency", "")}"
    }

    /**
     * Runs only after a space on a symbol page changed the text. It returns to the letters page
     * with a new keys_letters_qwerty layout, and sets one-shot shift when the editor asks for a
     * capital and the new layout is at neither level 1 nor 2. It then installs the layout and
     * clears the flag.
     */
    override fun onUpdateShiftState() {
        if (textChangedBySpace) {
            shiftState = DEFAULT_STATE
            keyboard = KeyboardLayout(this, R.xml.keys_letters_qwerty, imeOptions)
            val attr = currentInputEditorInfo
            if (attr != null && attr.inputType != EditorInfo.TYPE_NULL && (keyboard == null || keyboard!!.shiftLevel != 2)
                    && currentInputConnection!!.getCursorCapsMode(attr.inputType) != DEFAULT_STATE && keyboard != null && keyboard!!.shiftLevel != 1) {
                keyboard!!.shiftLevel = 1
            }

            binding?.keyboardMain?.setKeyboard(keyboard as KeyboardLayout)
            textChangedBySpace = false
        }
    }
}
