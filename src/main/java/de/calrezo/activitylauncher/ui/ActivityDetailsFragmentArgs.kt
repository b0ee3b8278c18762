package de.calrezo.activitylauncher.ui

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

/**
 * Holds one required ComponentName, carried under the key "activityComponentName" in a Bundle or
 * SavedStateHandle.
 */
data class ActivityDetailsFragmentArgs(
  val activityComponentName: ComponentName,
) : NavArgs {
  /**
   * Converts this args into a Bundle that can be used as part of the argument list to launching a destination.
   */
  public fun toBundle(): Bundle {
    val __result = Bundle()
    when {
      // ComponentName implements Parcelable, so this branch is the one taken; the Serializable and
      // error branches never run for this type.
      Parcelable::class.java.isAssignableFrom(ComponentName::class.java) -> {
        val tmp = activityComponentName
        __result.putParcelable("activityComponentName", tmp)
      }

      Serializable::class.java.isAssignableFrom(ComponentName::class.java) -> {
        val tmp = activityComponentName
        __result.putSerializable("activityComponentName", tmp as Serializable)
      }

      else -> ArgsErrors.unsupportedType(ComponentName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Converts this args into a SavedStateHandle holding the same arguments.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    when {
      // Same branch order as toBundle, so both forms store the value the same way.
      Parcelable::class.java.isAssignableFrom(ComponentName::class.java) -> {
        val tmp = activityComponentName
        __result.set("activityComponentName", tmp)
      }

      Serializable::class.java.isAssignableFrom(ComponentName::class.java) -> {
        val tmp = activityComponentName
        __result.set("activityComponentName", tmp as Serializable)
      }

      else -> ArgsErrors.unsupportedType(ComponentName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  public companion object {
    /**
     * Reconstructs the original args from the Bundle's content.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs {
      // Set before reading so the Parcelable ComponentName can be unmarshalled with this app's
      // class loader.
      bundle.setClassLoader(ActivityDetailsFragmentArgs::class.java.getClassLoader())
      val __activityComponentName : ComponentName?
      if (bundle.containsKey("activityComponentName")) {
        if (Parcelable::class.java.isAssignableFrom(ComponentName::class.java) ||
            Serializable::class.java.isAssignableFrom(ComponentName::class.java)) {
          // A key that is present but holds null is rejected the same way as a missing key, only
          // with a different message.
          __activityComponentName = bundle.get("activityComponentName") as ComponentName?
          if (__activityComponentName == null) {
            ArgsErrors.missingArgument("Argument \"activityComponentName\" is marked as non-null but was passed a null value.")
          }
        } else {
          ArgsErrors.unsupportedType(ComponentName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        ArgsErrors.missingArgument("Required argument \"activityComponentName\" is missing and does not have an android:defaultValue")
      }
      // This compiles only because every error branch above never returns normally, leaving the
      // value assigned and non-null here.
      return ActivityDetailsFragmentArgs(__activityComponentName as ComponentName)
    }

    /**
     * Reconstructs the original args from the SavedStateHandle.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityDetailsFragmentArgs {
      val __activityComponentName : ComponentName?
      if (savedStateHandle.contains("activityComponentName")) {
        if (Parcelable::class.java.isAssignableFrom(ComponentName::class.java) ||
            Serializable::class.java.isAssignableFrom(ComponentName::class.java)) {
          __activityComponentName = savedStateHandle.get<ComponentName>("activityComponentName")
          if (__activityComponentName == null) {
            ArgsErrors.missingArgument("Argument \"activityComponentName\" is marked as non-null but was passed a null value")
          }
        } else {
          ArgsErrors.unsupportedType(ComponentName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        ArgsErrors.missingArgument("Required argument \"activityComponentName\" is missing and does not have an android:defaultValue")
      }
      return ActivityDetailsFragmentArgs(__activityComponentName as ComponentName)
    }
  }
}

/**
 * The two ways the args above fail. Both return Nothing (they always throw), so the compiler knows
 * those branches never complete and the val read after them is definitely assigned.
 */
private object ArgsErrors {
  fun unsupportedType(message: String): Nothing = throw UnsupportedOperationException(message)

  fun missingArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
