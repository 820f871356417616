/*
 * Function object that forwards a received Epidemic to the listener's onNext.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.Epidemic

class EpidemicItemHandler(private val listener: EpidemicListener) : (Epidemic) -> Unit {
    override fun invoke(value: Epidemic) {
        listener.onNext(value)
    }
}
