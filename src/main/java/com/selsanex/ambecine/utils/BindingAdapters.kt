/*
 * Data Binding adapters that turn string, number and flag values from layout attributes into view
 * state: text built from string resources, images loaded through GlideLoader, visibility, focus,
 * text color and background. The generated binding code calls the matching adapter each time a
 * bound expression changes, and each call sets only the view properties that adapter handles. The
 * adapters keep no state between calls. On null, many adapters return without touching the view,
 * so it keeps what it showed before; a few clear the text or show a fallback instead. Dates are
 * formatted through DateConverter, and relative times and counts through BasicFunctions.
 */
package com.selsanex.ambecine.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.selsanex.ambecine.R

object BindingAdapters {

    // Data Binding
    @BindingAdapter("app:image_url")
    @JvmStatic
    fun ImageView.loadImage(profileUrl: String?) {
        // Null and empty URLs both return without loading, so the view keeps its previous image;
        // only a non-empty URL reaches GlideLoader.
        profileUrl?.let {
            if (TextUtils.isEmpty(profileUrl)) {
            } else
                GlideLoader(this.context).loadImage(profileUrl, this)

        }
    }

    @BindingAdapter("app:planName", "app:days")
    @JvmStatic
    fun planName(view: TextView, name: String?,days: String?) {
        // The plan_name resource gets name first and days second as format arguments.
        view.text = String.format(view.context.getString(R.string.plan_name), name,days)
    }

    @BindingAdapter("app:price", "app:discountPrice","app:discount")
    @JvmStatic
    fun priceDiscount(view: TextView, price: String?,discountPrice: String?,discount: String?) {

        // This is Kotlin's nullable equals, so two null values count as equal and take the
        // plain-price branch.
        if (price.equals(discountPrice)) {
           val value = view.context.getString(R.string.rupees_value)
            view.text = String.format(value, price)
        } else {
          val value =  view.context.getString(R.string.discounted_price)
            // The strike range runs from index 0 to the price length plus one. It lines up with
            // the price only if discounted_price starts with one character followed by the price.
            // For price "499", characters 0 to 4 are struck. A null price gives an end of 0, so
            // nothing is struck.
            val span: Spannable = SpannableString(String.format(value,price, discountPrice))
            // Strike through the original price at the start of the text
            span.setSpan(
                StrikethroughSpan(),
                0,
                price?.length?.plus(1) ?: 0,
                0
            )
            view.text =span
        }
    }

    @BindingAdapter("app:profile_url")
    @JvmStatic
    fun ImageView.loadProfileImage(profileUrl: String?) {
        profileUrl?.let {
            if (TextUtils.isEmpty(profileUrl)) {
            } else
                GlideLoader(this.context).loadProfileImage(profileUrl, this)

        }
    }

    @BindingAdapter("app:genreText")
    @JvmStatic
    fun MaterialTextView.loadGenre(data: String?) {
        data?.let {
            // "Action,Drama" is shown as the two genres with the center_dot string and a space on
            // each side between them. Spaces after the commas are not trimmed, so "Action, Drama"
            // leaves an extra space before "Drama".
            val array = data.split(",")
            this.text = array.joinToString(" ${this.resources.getString(R.string.center_dot)} ")
        }
    }

    @BindingAdapter("app:planAmount")
    @JvmStatic
    fun MaterialTextView.planAmount(data: String?) {
        data?.let {
            val string1 = context.getString(R.string.rupees_value)
            // Everything from the first dot on is dropped, so "499.00" shows as "499" and a value
            // with no dot is used whole. A null amount shows the processing text instead.
            val string2 = data.substringBefore(".")
            this.text = String.format(string1, string2)
        } ?: kotlin.run {
            this.text = this.resources.getString(R.string.processing)
        }
    }


    @BindingAdapter("app:src_url")
    @JvmStatic
    fun ImageView.loadImageDrawable(src: Int) {
        GlideLoader(this.context).loadImageDrawable(src, this)
    }

    @BindingAdapter("app:downloadStatus")
    @JvmStatic
    fun MaterialTextView.downloadStatus(data: Int) {
        // Codes outside 0 to 3 match no branch and leave the text unchanged.
        when (data) {
            0 -> {
                this.text = this.resources.getString(R.string.downloading)
            }
            1 -> {
                this.text = this.resources.getString(R.string.completed)
            }
            2 -> {
                this.text = this.resources.getString(R.string.resume)
            }
            3 -> {
                this.text = this.resources.getString(R.string.queue)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:osType")
    fun AppCompatImageView.osType(value: String) {
        // Only the exact strings "Android" and "Apple" match, case included; any other value, such
        // as "android", gets the chrome icon.
        if (value == "Android")
            GlideLoader(this.context).loadImageDrawable(R.drawable.ic_android, this)
        else if (value == "Apple") {
            GlideLoader(this.context).loadImageDrawable(R.drawable.ic_apple, this)
        } else {
            GlideLoader(this.context).loadImageDrawable(R.drawable.ic_chrome, this)
        }

    }

    @JvmStatic
    @BindingAdapter("app:errorText")
    fun TextInputLayout.userErrorText(value: String) {
        // An empty string sets the error to null, which removes any error shown before.
        if (value.length > 0) {
            this.error = value
        } else this.error = null
    }

    @JvmStatic
    @BindingAdapter("app:date")
    fun MaterialTextView.userDate(value: String?) {
        value?.let {
            this.text = DateConverter.changeDate(it)
        }
    }

    @JvmStatic
    @BindingAdapter("app:gender")
    fun TextInputEditText.userGender(value: String?) {
        // Only these exact spellings change the field, so a value like "OTHER" or "male" leaves
        // the earlier text in place.
        if (value != null && value != "") {
            when (value) {
                "MALE", "Male" -> {
                    this.setText(context.resources.getString(R.string.male))
                }
                "FEMALE", "Female" -> {
                    this.setText(context.resources.getString(R.string.female))
                }
                "Other" -> {
                    this.setText(context.resources.getString(R.string.other))
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:selectedRadio")
    fun MaterialTextView.selectedRadio(value: Boolean) {
        if (value) {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.red))
        } else {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.profile_text))
        }
    }

    @JvmStatic
    @BindingAdapter("app:checkUser")
    fun AppCompatImageView.userIdMatcher(value: String) {
        // The icon is visible only when the bound id equals Constant.OBJECT_ID; every other id
        // hides it without keeping its space.
        if (value == Constant.OBJECT_ID) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:validity")
    fun MaterialTextView.validity(date: String?) {
        date?.let {
            // The converted date is appended straight after the plan_validity string, with no
            // format call. A null date leaves the text unchanged.
            this.text = this.context.getString(R.string.plan_validity) + DateConverter.changeDate(date)
        }

    }

    @JvmStatic
    @BindingAdapter("app:transaction")
    fun MaterialTextView.transaction(date: String?) {
        date?.let {
            this.text = this.context.getString(R.string.transaction_date) + DateConverter.changeDate(date)
        }

    }

        @JvmStatic
    @BindingAdapter("app:subsDate")
    fun MaterialTextView.subsDate(date: String?) {
        date?.let {
           // Unlike validity, plan_validity is used here as a format string with the
           // DateConverter.subsDate result as its argument.
           val subsDate = DateConverter.subsDate(date)
            this.text = String.format(this.context.getString(R.string.plan_validity), subsDate)
        }
    }

    @JvmStatic
    @BindingAdapter("app:validTill")
    fun MaterialTextView.validTill(date: String?) {
        date?.let {
            // A null date clears the text. The validity, transaction and subsDate adapters leave
            // it unchanged instead.
            val validDate = DateConverter.validityDate(date)
            this.text = String.format(this.context.getString(R.string.validation_date), validDate)
        } ?: kotlin.run {
            this.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("app:amount")
    fun MaterialTextView.amount(amount: String?) {
        amount?.let {
            // As in planAmount, the fraction after the first dot is cut off. Here, though, a null
            // amount leaves the text as it was.
            this.text =
                String.format(this.context.getString(R.string.rupees_value), amount.substringBefore("."))
        }
    }

    @JvmStatic
    @BindingAdapter("app:addedOn")
    fun MaterialTextView.addedOn(text: String?) {
        // A null value sets the text to null, which empties the view.
        this.text = text?.let { BasicFunctions.getDisplayableTime(it) }
    }

    @JvmStatic
    @BindingAdapter("app:totalViews")
    fun MaterialTextView.totalViews(text: Int?) {
        // A null count still runs the format, passing null as the argument.
        this.text = String.format(
            this.context.getString(R.string.views),
            text?.let { BasicFunctions.prettyCount(it) })
    }


    @JvmStatic
    @BindingAdapter("app:prettyCount")
    fun MaterialTextView.prettyCount(text: Int?) {
        this.text =text?.let { BasicFunctions.prettyCount(it) }
        this.text =text?.let { BasicFunctions.prettyCount(it) }
    }

    @JvmStatic
    @BindingAdapter("app:isLiked")
    fun AppCompatImageView.isLiked(isLiked: Boolean?) {
        // Null is treated the same as false and shows the unliked icon.
        if (isLiked == true) {
            GlideLoader(this.context).loadImageDrawable(R.drawable.ic_short_liked, this)
        } else {
            GlideLoader(this.context).loadImageDrawable(R.drawable.ic_thumbs_up, this)
        }

    }

    @JvmStatic
    @BindingAdapter("app:isVerified")
    fun AppCompatImageView.isVerified(isVerified: Boolean?) {
        if (isVerified == true) {
            GlideLoader(this.context).loadImageDrawable(R.drawable.is_verified, this)
        } else {
            GlideLoader(this.context).loadImageDrawable(R.drawable.un_verified, this)
        }
    }

    @JvmStatic
    @BindingAdapter("app:isEditable")
    fun EditText.isEditable(isVerified: Boolean?) {
        if (isVerified == true) {
            // When true, the field cannot take focus, so it can't be typed into, yet it still
            // takes clicks.
            this.isFocusable = false
            this.isClickable = true
        } else {
            this.isFocusable = true
            this.isClickable = false
        }
    }


    @JvmStatic
    @BindingAdapter("app:culture_region_select")
    fun MaterialTextView.setTextDrawable(
        type: Boolean
    ) {
        if (type)
            // true selects the selected border background, false the unselected one; the drawables
            // are loaded with no theme.
            this.background = ResourcesCompat.getDrawable(resources, R.drawable.line_grey_bg_border_selected, null)
        else
            this.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.line_grey_bg_border_unselected,
                null
            )
    }

    @JvmStatic
    @BindingAdapter("app:showData")
    fun TextView.setVisibility(type: Boolean) {
        // false uses GONE, so the view also gives up its layout space.
        if (!type)
            this.visibility = View.GONE
        else
            this.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:country", "app:city")
    fun MaterialTextView.setCountryState(country: String?, city: String?) {
        var country1 = country
        var city1 = city
        // Nulls become empty strings. The text is set only when at least one value is non-empty,
        // so with both missing the earlier text stays. The location_address format gets country
        // first and city second.
        if (country == null) country1 = ""
        if (city == null) city1 = ""
        if (city1 != "" || country1 != "") {
            this.text = String.format(
                this.resources.getString(R.string.location_address),
                country1,
                city1
            )
        }
    }

    @JvmStatic
    @BindingAdapter("app:timing", "app:releaseYear", "app:ageRequired")
    fun TextView.programInfo(timing: String?, releaseYear: String?, age: String?) {
        val sb = StringBuilder()
        timing?.let {
            // A timing without ':' is left out. Whitespace is dropped before splitting, so "2 : 15"
            // gives "2h 15m".
            val time = timing.filterNot { it.isWhitespace() }.split(":")
            // Only the first two pieces are used, so "1:30:00" gives "1h 30m".
            val appendTime = if (time.size > 1) time[0] + "h" + " " + time[1] + "m" else ""
            sb.append(appendTime)
            if (appendTime.isNotEmpty())
                sb.append(" | ")
        }
        releaseYear?.let {
            sb.append(it)
            sb.append(" | ")
        }
        age?.let {
            sb.append(it + "+")
        }
        // For timing "2:15", year "2020" and age "13", the result is "2h 15m | 2020 | 13+". With a
        // null age the text ends in " | ", and with all three null it is empty.
        this.text = sb.toString()
    }
}
