package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.Observer

import com.garderio.dshop.helper.SingleLiveEvent

/**
 * Both actions carry a list payload, so observers handle one type.
 */
object ActivityPhotoLiveData : SingleLiveEvent<LiveDataAction<List<String>>>() {

    const val ADD_PHOTO = "ADD_PHOTO"

    const val DELETE_PHOTO = "DELETE_PHOTO"

    // Every observer registered through observeForever, all removed by clear()
    private val mObservers = mutableListOf<Observer<in LiveDataAction<List<String>>>>()

    fun addPhoto(photos: List<String>) {
        setValue(LiveDataAction(ADD_PHOTO, photos))
    }

    fun deletePhoto(photo: String) {
        // A single photo is wrapped in a one-element list to match the ADD_PHOTO payload.
        setValue(LiveDataAction(DELETE_PHOTO, mutableListOf(photo)))
    }

    override fun observeForever(observer: Observer<in LiveDataAction<List<String>>>) {
        super.observeForever(observer)
        // Every forever-observer is kept, so none stays registered after clear().
        mObservers.add(observer)
    }

    fun clear() {
        mObservers.forEach { removeObserver(it) }
        mObservers.clear()
    }

}
