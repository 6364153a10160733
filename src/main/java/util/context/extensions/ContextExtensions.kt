@file:JvmName("ContextExtensions")

package util.context.extensions

import android.content.Context
import xyz.dravanix.emotiontrashcan.EmotionApplication

/** The running EmotionApplication, reached from any of its contexts. */
val Context.emotionApp: EmotionApplication
    @JvmName("getEmotionApplication")
    get() = applicationContext as EmotionApplication
