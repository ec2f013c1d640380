package com.alvalix.common

/**
 * Marker for the settings an adapter's connect takes (email, phone, social login, JWT, ...).
 */
interface ConnectConfig
