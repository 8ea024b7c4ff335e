package com.ixvera.xiangdeng.fitness.base.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input that knows its @-mentions: setMentionMap gives each inserted "@nickname" and the user id
 * behind it, and a delete key just after a mention removes the whole mention.
 */
class TIMMentionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private val mentionMap = HashMap<String, String>()

    /** Never null, so that callers insert and delete in it directly. */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    fun setMentionMap(map: Map<String, String>) {
        mentionMap.putAll(map)
    }

    /** The ids of the users still mentioned in the text. */
    fun getMentionIdList(): List<String> {
        val text = text.toString()
        return mentionMap.filterKeys { text.contains(it) }.values.toList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val editable = text
            val end = selectionStart
            if (end == selectionEnd) {
                val before = editable.subSequence(0, end).toString()
                val mention = mentionMap.keys.firstOrNull { before.endsWith(it) }
                if (mention != null) {
                    editable.delete(end - mention.length, end)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
