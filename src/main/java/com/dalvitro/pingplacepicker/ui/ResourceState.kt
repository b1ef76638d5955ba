package com.dalvitro.pingplacepicker.ui

/**
 * State of a Resource.
 */
enum class ResourceState {
    LOADING, SUCCESS, ERROR, NO_DATA
}
