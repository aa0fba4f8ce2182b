/*
 * Converts trip-history, profile and FAQ model objects to and from JSON strings with one shared
 * Gson instance, using paired string-to-object and object-to-string methods. Reading a null string
 * gives a default-constructed object or an empty list, never null. Every writer except the
 * Category one returns null for null input, so a stored null reads back as a default object.
 */
package com.dravirix.taskidriver.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.cab.components.faq.CategoriesItem
import com.dravirix.taskidriver.cab.components.profile.model.Category
import com.dravirix.taskidriver.cab.components.triphistory.model.Date
import com.dravirix.taskidriver.cab.components.triphistory.model.Destination
import com.dravirix.taskidriver.cab.components.triphistory.model.DetailsItem
import com.dravirix.taskidriver.cab.components.triphistory.model.Source
import com.dravirix.taskidriver.cab.components.triphistory.model.Status
import com.dravirix.taskidriver.cab.components.triphistory.model.Vehicle
import java.util.Collections

class DataTypeConverter {

    private val gson = Gson()

    /**
     * Null input gives an empty Category; non-null text goes to Gson, which throws
     * JsonSyntaxException on malformed JSON instead of returning a default.
     */
    fun categoryStringToObject(data: String?): Category {
        if (data == null) {
            return Category()
        }

        // The anonymous TypeToken subclass keeps the target type at runtime; for a plain class
        // this works the same as passing Category::class.java.
        val listType = object : TypeToken<Category>() {

        }.type

        return gson.fromJson(data, listType)
    }

    /**
     * Unlike the other writers, this one takes a non-null Category, so it always returns a JSON
     * string.
     */
    fun categoryObjectToString(someObjects: Category): String {
        return gson.toJson(someObjects)
    }

    fun dateStringToObject(data: String?): Date {
        if (data == null) {
            return Date()
        }

        val listType = object : TypeToken<Date>() {

        }.type

        return gson.fromJson(data, listType)
    }

    /**
     * Null in gives null out, while dateStringToObject turns null into Date(), so null does not
     * survive a round trip.
     */
    fun dateObjectToString(someObjects: Date?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    fun destinationStringToObject(data: String?): Destination {
        if (data == null) {
            return Destination()
        }

        val listType = object : TypeToken<Destination>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun destinationObjectToString(someObjects: Destination?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    fun sourceStringToObject(data: String?): Source {
        if (data == null) {
            return Source()
        }

        val listType = object : TypeToken<Source>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun sourceObjectToString(someObjects: Source?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    fun vehicleStringToObject(data: String?): Vehicle {
        if (data == null) {
            return Vehicle()
        }

        val listType = object : TypeToken<Vehicle>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun vehicleObjectToString(someObjects: Vehicle?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    fun statusStringToObject(data: String?): Status {
        if (data == null) {
            return Status()
        }

        val listType = object : TypeToken<Status>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun statusObjectToString(someObjects: Status?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    /**
     * Null input returns Collections.emptyList(), which is immutable, so callers must copy it
     * before adding items.
     */
    fun detailsStringToList(data: String?): List<DetailsItem> {

        if (data == null) {
            return Collections.emptyList()
        }

        // The TypeToken matters here because erasure drops the List element type; without it Gson
        // would build maps instead of DetailsItem objects.
        val listType = object : TypeToken<List<DetailsItem>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun detailsListToString(someObjects: List<DetailsItem>?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

    fun FaqCategoriesItemStringtoList(data: String?): List<CategoriesItem> {

        if (data == null) {
            return Collections.emptyList()
        }

        val listType = object : TypeToken<List<CategoriesItem>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    fun FaqCategoriesItemToString(someObjects: List<CategoriesItem>?): String? {
        return someObjects?.let { gson.toJson(it) }
    }

}
