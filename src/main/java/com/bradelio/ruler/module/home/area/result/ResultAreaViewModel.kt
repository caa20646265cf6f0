/*
 * Holds the result screen's snapshot path and area text as plain fields, not LiveData.
 */
package com.bradelio.ruler.module.home.area.result

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class ResultAreaViewModel(application: Application) : MYBaseViewModel(application) {
    /** The snapshot's file path. */
    var imageUrl: String? = null

    /** The area with its unit, e.g. "4.0m²". */
    var totalArea: String? = null
}
