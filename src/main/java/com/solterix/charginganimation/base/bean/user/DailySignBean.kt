package com.solterix.charginganimation.base.bean.user

/**
 * The sign-in week: whether today's sign is still open, and the seven days in order. isReload
 * marks data that only refreshes a sign dialog already on screen.
 */
data class DailySignBean(
    val isReload: Boolean = false,
    var canSign: Boolean = false,
    val item: List<DailySignItem> = emptyList()
)

/**
 * One day of the sign-in week: its number (1..7), the coupons it gives, and its status
 * (0 to come, 1 open today, 2 signed).
 */
data class DailySignItem(
    val day: Int = 0,
    val gold: Int = 0,
    var status: Int = 0
)
