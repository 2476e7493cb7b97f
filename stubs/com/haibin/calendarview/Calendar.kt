// Stand-in for the calendar library com.haibin.calendarview, not served by any registry.
package com.haibin.calendarview

/** One day of the calendar; month is 1..12. */
class Calendar(val year: Int, val month: Int, val day: Int)
