/*
 * Extension properties that look up the city-search screen's views by id on every access. Nothing
 * is cached, and the non-null assertion throws when the current activity's layout lacks that id.
 */
package kotlinx.android.synthetic.main.activity_city_manage_add_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makemoney.calendar.R
import com.weather.widget.weather.ErrorUnifyView

/*
 * The views of activity_city_manage_add_search by id, as the Kotlin Android Extensions plugin would
 * give them (that plugin exists for Gradle only).
 */
val Activity.view_ErrorUnifyView: ErrorUnifyView get() = findViewById<ErrorUnifyView>(R.id.view_ErrorUnifyView)!!
val Activity.view_EditText: EditText get() = findViewById<EditText>(R.id.view_EditText)!!
val Activity.view_Cancel: TextView get() = findViewById<TextView>(R.id.view_Cancel)!!
val Activity.view_Clear: ImageView get() = findViewById<ImageView>(R.id.view_Clear)!!
/**
 * Each read repeats the lookup, so keep the result in a local when it is used many times.
 */
val Activity.view_RecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.view_RecyclerView)!!
