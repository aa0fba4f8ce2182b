/*
 * Lists the three states a Resource can carry.
 */
package com.dravirix.taskidriver.data

enum class StatusCodes {
    SUCCESS,
    ERROR,
    LOADING
}
