/*
 * Pairs a year with a month numbered 1 to 12, the form setDate expects.
 */
package com.landavo.account.custom

import java.io.Serializable

data class MonthBean(val year: Int, val month: Int) : Serializable
