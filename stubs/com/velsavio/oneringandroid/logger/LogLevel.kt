package com.velsavio.oneringandroid.logger

/**
 * Stand-in for the maker's logging library (oneringandroid), which no registry serves: the levels
 * the SDK logs at.
 */
enum class LogLevel {
    DEBUG,
    ERROR,
}
