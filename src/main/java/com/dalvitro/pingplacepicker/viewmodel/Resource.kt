package com.dalvitro.pingplacepicker.viewmodel

import com.dalvitro.pingplacepicker.ui.ResourceState

/**
 * What the picker's loaders hand their observers: a state and, on success, the data (a Place, a
 * list of places or a photo).
 */
data class Resource(val status: ResourceState, val data: Any? = null)
