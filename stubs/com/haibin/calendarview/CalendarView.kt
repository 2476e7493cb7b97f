// Stand-in for the calendar library com.haibin.calendarview, not served by any registry.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.time.LocalDate
import java.time.YearMonth

/**
 * A month grid (Sunday first): tapping a day selects it, tapping the left or right of the title row
 * shows the month before or after.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val today = LocalDate.now()
    private var shownMonth = YearMonth.from(today)
    private var selected = today
    private var selectListener: OnCalendarSelectListener? = null
    private var monthListener: OnMonthChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rowHeight get() = height / 7f
    private val cellWidth get() = width / 7f

    val curYear: Int get() = today.year
    val curMonth: Int get() = today.monthValue
    val curDay: Int get() = today.dayOfMonth

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec))
    }

    /**
     * Unlike the library's CalendarView, a LinearLayout that pages through months by swiping, this
     * stub paints one month on a single canvas and changes month only when the first or last cell
     * of the title row is tapped.
     */
    override fun onDraw(canvas: Canvas) {
        paint.textSize = rowHeight * 0.4f
        paint.color = Color.DKGRAY
        val text = rowHeight * 0.62f
        canvas.drawText("‹", cellWidth / 2, text, paint)
        canvas.drawText("${shownMonth.year} / ${shownMonth.monthValue}", width / 2f, text, paint)
        canvas.drawText("›", width - cellWidth / 2, text, paint)
        for (day in 1..shownMonth.lengthOfMonth()) {
            val date = shownMonth.atDay(day)
            val cell = firstCell() + day - 1
            val cx = (cell % 7 + 0.5f) * cellWidth
            val cy = (cell / 7 + 1.5f) * rowHeight
            if (date == selected) {
                paint.color = Color.rgb(0x4C, 0xAF, 0x50)
                canvas.drawCircle(cx, cy, minOf(cellWidth, rowHeight) * 0.42f, paint)
            }
            paint.color = if (date == selected) Color.WHITE else if (date == today) Color.RED else Color.BLACK
            canvas.drawText(day.toString(), cx, cy + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return true
        val row = (event.y / rowHeight).toInt()
        val column = (event.x / cellWidth).toInt().coerceIn(0, 6)
        if (row == 0) {
            if (column == 0) showMonth(shownMonth.minusMonths(1)) else if (column == 6) showMonth(shownMonth.plusMonths(1))
            return true
        }
        val day = (row - 1) * 7 + column - firstCell() + 1
        if (day in 1..shownMonth.lengthOfMonth()) {
            selected = shownMonth.atDay(day)
            invalidate()
            // Only taps report a selection here, always with isClick true, whereas the library
            // also calls onCalendarSelect with false when paging to another month moves the
            // selection.
            selectListener?.onCalendarSelect(selected.toCalendar(), true)
        }
        return true
    }

    private fun showMonth(month: YearMonth) {
        shownMonth = month
        invalidate()
        monthListener?.onMonthChange(month.year, month.monthValue)
    }

    /** Column of the month's first day, Sunday = 0. */
    private fun firstCell() = shownMonth.atDay(1).dayOfWeek.value % 7

    private fun LocalDate.toCalendar() = Calendar(year, monthValue, dayOfMonth)
}
