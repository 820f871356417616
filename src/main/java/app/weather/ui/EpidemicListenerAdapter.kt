package app.weather.ui

import com.weather.datadriven.api.bean.Epidemic

/**
 * Implements every EpidemicListener callback as a no-op, so subclasses override only what they
 * need.
 */
open class EpidemicListenerAdapter : EpidemicListener {
    override fun onStart() {

    }

    override fun onCache(value: Epidemic) {
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(value: Epidemic) {

    }
}
