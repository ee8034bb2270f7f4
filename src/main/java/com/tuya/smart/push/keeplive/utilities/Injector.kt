/*
 * Builds CheckItemViewModelFactory by hand. Each of the three use cases gets a repository from
 * CheckItemsRepository.Impl.getInstance with the same Context, and the factory receives them in
 * the order get list, activate, obtain guide URL.
 */
package com.tuya.smart.push.keeplive.utilities

import android.content.Context

import com.tuya.smart.push.keeplive.CheckItemViewModelFactory
import com.tuya.smart.push.keeplive.data.source.CheckItemsRepository
import com.tuya.smart.push.keeplive.domain.ActivateItemUseCase
import com.tuya.smart.push.keeplive.domain.GetCheckListUseCase
import com.tuya.smart.push.keeplive.domain.ObtainGuideUrlUseCase

/**
 * This is a extremely simple Service Locator.
 */
object Injector {

    /**
     * Called once per use case, so one factory build asks for the repository three times. Whether
     * these calls return one object depends on Impl.getInstance.
     */
    private fun provideCheckItemsRepository(context: Context): CheckItemsRepository {
        return CheckItemsRepository.Impl.getInstance(context)
    }

    private fun provideGetCheckItemsUseCase(context: Context): GetCheckListUseCase {
        return GetCheckListUseCase(provideCheckItemsRepository(context))
    }

    private fun provideActivateItemUseCase(context: Context): ActivateItemUseCase {
        return ActivateItemUseCase(provideCheckItemsRepository(context))
    }

    private fun provideObtainGuideUrlUseCase(context: Context): ObtainGuideUrlUseCase {
        return ObtainGuideUrlUseCase(provideCheckItemsRepository(context))
    }

    /**
     * A new factory and new use cases are created on every call; nothing is cached here.
     */
    fun provideCheckItemsViewModelFactory(context: Context): CheckItemViewModelFactory {
        return CheckItemViewModelFactory(
                provideGetCheckItemsUseCase(context),
                provideActivateItemUseCase(context),
                provideObtainGuideUrlUseCase(context))
    }
}
