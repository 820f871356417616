/*
 * Adds a keyword, a scheduler and a typed listener to a LoadRequest; schedule and listen return
 * the same object so calls can be chained.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle
import app.data.cache.MutableRegisterListener

/** A search of the shipped city list by name, run by CityRepository.loader. */
class SearchLoad(val keyword: String, lifecycle: Lifecycle?, model: LoadModel) : LoadRequest(null, lifecycle, model) {
    /**
     * Must be set through schedule before CityRepository.Loader.dispatch reads it, or the lateinit
     * access throws.
     */
    lateinit var scheduler: SchedulerProvider.Scheduler

    fun schedule(scheduler: SchedulerProvider.Scheduler): SearchLoad {
        this.scheduler = scheduler
        return this
    }

    fun listen(listener: MutableRegisterListener<List<City>>): SearchLoad {
        registerListener = listener
        return this
    }
}
