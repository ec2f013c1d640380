package com.zendetor.base.ext

import java.util.regex.Pattern

/**
 * 邮箱验证的正则
 */
val emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

/**
 * 判断是否是邮箱
 */
fun String.isEmail() = Pattern.matches(emailPattern, this)

/**
 * 国际手机号验证的正则
 */
val phoneNumberPattern = "^((\\+)|(00))[0-9]{8,16}\$"

/**
 * 判断是否是手机号
 */
fun String.isPhone() = Pattern.matches(phoneNumberPattern, this)
