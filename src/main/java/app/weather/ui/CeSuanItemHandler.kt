/*
 * Function object that forwards a received CeSuanEntity to the listener's onNext.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.CeSuanEntity

class CeSuanItemHandler(private val listener: CeSuanListener) : (CeSuanEntity) -> Unit {
    override fun invoke(value: CeSuanEntity) {
        listener.onNext(value)
    }
}
