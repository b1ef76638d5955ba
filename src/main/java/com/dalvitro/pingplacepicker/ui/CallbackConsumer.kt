package com.dalvitro.pingplacepicker.ui

import io.reactivex.functions.Consumer

/**
 * Consumer that calls a Callback function.
 */
class CallbackConsumer(private val callback: () -> Unit) : Consumer<Unit> {

    /**
     * The emitted Unit value is ignored; each emission runs the callback once.
     */
    override fun accept(t: Unit?) {
        // Call the callback with no data
        callback()
    }
}
