/*
 * Stand-in backend, registration and profile area (tests only): the routes under
 * login/android/driver/v1/ for the registration steps (personal details, driver documents, bank,
 * vehicle, vehicle documents), the driver's documents, bank details, vehicles and settings, and
 * what of them needs the driver's attention (with the count of upcoming scheduled trips).
 * Each driver's records live here in memory; the step the server names is the Driver's nextSteps,
 * moved on as each step's records are complete (0 once registration is done). Reference data
 * (states, IFSC branches, the vehicle catalogue) is empty until a test adds it.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class RegisterArea internal constructor(private val server: StubServer) {

    class State(val id: Int, val name: String, val cities: Map<Int, String>)
    class Branch(val bank: String, val branch: String, val address: String)
    class Model(val id: Int, val name: String, val categoryId: Int)
    class Maker(val id: Int, val name: String, val models: List<Model>)

    /** One uploaded document: its file, the review status (0 pending, 1 verified, 2 rejected, 3 expiring). */
    class Document(val image: String, var verified: Int = 0, var reason: String = "", val no: String = "", val expdate: String = "")

    class Vehicle(val token: String, val vehicleno: String, val maker: String, val model: String, val categoryId: Int) {
        val documents = ConcurrentHashMap<String, Document>()
        /** Usable for duty once every vehicle document is verified. */
        val verified get() = VEHICLE_DOCS.all { documents[it]?.verified == 1 }
    }

    class Account {
        var contactno = ""
        var stateId = 0
        var cityId = 0
        val documents = ConcurrentHashMap<String, Document>()
        var bank: JsonObject? = null
        val vehicles = java.util.concurrent.CopyOnWriteArrayList<Vehicle>()
        @Volatile var selected: Vehicle? = null
        var sos = ""
        var sound = ""
        /** Duty on or off per vehicle category id. */
        val duty = ConcurrentHashMap<Int, Boolean>()
    }

    val states = java.util.concurrent.CopyOnWriteArrayList<State>()
    val branches = ConcurrentHashMap<String, Branch>()
    val makers = java.util.concurrent.CopyOnWriteArrayList<Maker>()
    val categories = ConcurrentHashMap<Int, String>()
    val colors = ConcurrentHashMap<Int, String>()
    val fuels = ConcurrentHashMap<Int, String>()
    private val accounts = ConcurrentHashMap<StubServer.Driver, Account>()

    fun account(driver: StubServer.Driver): Account = accounts.getOrPut(driver) { Account() }

    /** Adds a vehicle to the driver's account (as the vehicle insert route does), optionally selected. */
    fun addVehicle(driver: StubServer.Driver, vehicleno: String, maker: String, model: String, categoryId: Int, select: Boolean = false) =
        Vehicle(UUID.randomUUID().toString(), vehicleno, maker, model, categoryId).also {
            account(driver).vehicles += it
            if (select) account(driver).selected = it
        }

    /** Saves the driver's bank account at a known branch (the bank, branch and address are the branch's). */
    fun saveBank(driver: StubServer.Driver, name: String, ifsc: String, accountno: String) {
        val branch = branches.getValue(ifsc)
        account(driver).bank = JsonObject().apply {
            addProperty("name", name); addProperty("ifsc", ifsc); addProperty("accountno", accountno)
            addProperty("bank", branch.bank); addProperty("branch", branch.branch); addProperty("address", branch.address)
        }
    }

    init {
        server.route(BASE + "status/registration/steps/completed") { call ->
            StubServer.status(200, "Registration status").apply { addProperty("nextStep", call.driver!!.nextSteps) }
        }

        server.route(BASE + "city", open = true) {
            StubServer.status(200, "States").apply {
                add("states", JsonArray().apply {
                    states.forEach { s ->
                        add(JsonObject().apply {
                            addProperty("id", s.id); addProperty("name", s.name)
                            add("cities", JsonArray().apply {
                                s.cities.forEach { (id, name) -> add(JsonObject().apply { addProperty("id", id); addProperty("name", name) }) }
                            })
                        })
                    }
                })
            }
        }

        server.route(BASE + "registration", open = true) { call ->
            val driver = server.driver(call.field("mobile"))
            when {
                driver == null -> StubServer.status(204, "Looks like you aren't registered with us.")
                driver.otp == null || driver.otp != call.field("otp") -> StubServer.status(400, "Invalid OTP")
                states.none { it.id == call.field("state")?.toIntOrNull() && call.field("city")?.toIntOrNull() in it.cities } ->
                    StubServer.status(400, "Select a valid state and city")
                else -> {
                    driver.otp = null
                    driver.name = call.field("name").orEmpty()
                    driver.email = call.field("email").orEmpty()
                    account(driver).apply {
                        contactno = call.field("contactno").orEmpty()
                        stateId = call.field("state")!!.toInt()
                        cityId = call.field("city")!!.toInt()
                    }
                    if (driver.nextSteps == 1) driver.nextSteps = 2
                    StubServer.status(200, "Registered successfully").apply { add("driver", driver.toJson()) }
                }
            }
        }

        server.route(BASE + "document") { call ->
            StubServer.status(200, "Documents").apply { add("documents", documents(account(call.driver!!).documents, DRIVER_DOCS)) }
        }

        server.route(BASE + "document/insert") { call ->
            val driver = call.driver!!
            val param = param(call)
            val doctype = param.get("doctype")?.asString
            when {
                doctype !in DRIVER_DOCS -> StubServer.status(400, "Unknown document")
                call.files[doctype] == null -> StubServer.status(400, "Select a file to upload")
                else -> {
                    val docs = account(driver).documents
                    docs[doctype!!] = Document(fileUrl(driver, doctype), no = param.text("no"), expdate = param.text("expdate"))
                    if (driver.nextSteps == 2 && DRIVER_DOCS.all { docs.containsKey(it) }) driver.nextSteps = 3
                    StubServer.status(200, "Document uploaded successfully")
                }
            }
        }

        server.route(BASE + "bank/ifsc") { call ->
            val branch = branches[call.field("ifsc")?.uppercase()]
            if (branch == null) StubServer.status(204, "Invalid IFSC code")
            else StubServer.status(200, "Bank details").apply {
                add("ifscdata", JsonObject().apply {
                    addProperty("IFSC", call.field("ifsc")!!.uppercase())
                    addProperty("BANK", branch.bank); addProperty("BRANCH", branch.branch); addProperty("ADDRESS", branch.address)
                })
            }
        }

        server.route(BASE + "bank/insert") { call ->
            val driver = call.driver!!
            if (!branches.containsKey(call.field("ifsc")?.uppercase().orEmpty())) StubServer.status(400, "Invalid IFSC code")
            else {
                saveBank(driver, call.field("name").orEmpty(), call.field("ifsc")!!.uppercase(), call.field("accountno").orEmpty())
                if (driver.nextSteps == 3) driver.nextSteps = 4
                StubServer.status(200, "Bank details saved successfully")
            }
        }

        server.route(BASE + "bank") { call ->
            val bank = account(call.driver!!).bank
            if (bank == null) StubServer.status(204, "No bank details added")
            else StubServer.status(200, "Bank details").apply { add("bankdetails", bank) }
        }

        server.route(BASE + "vehicledata") {
            StubServer.status(200, "Vehicle data").apply {
                add("manufacturer", JsonArray().apply {
                    makers.forEach { m ->
                        add(JsonObject().apply {
                            addProperty("id", m.id); addProperty("name", m.name)
                            add("models", JsonArray().apply {
                                m.models.forEach { md ->
                                    add(JsonObject().apply {
                                        addProperty("id", md.id); addProperty("model", md.name)
                                        add("category", named(md.categoryId, categories[md.categoryId].orEmpty()))
                                    })
                                }
                            })
                        })
                    }
                })
                add("color", JsonArray().apply { colors.forEach { (id, name) -> add(named(id, name)) } })
                add("fuel", JsonArray().apply { fuels.forEach { (id, name) -> add(named(id, name)) } })
            }
        }

        server.route(BASE + "vehicle/insert") { call ->
            val driver = call.driver!!
            val no = call.field("vehicleno").orEmpty().uppercase()
            val maker = makers.firstOrNull { it.id == call.json.getAsJsonObject("manufacturer")?.get("id")?.asInt }
            val model = maker?.models?.firstOrNull { it.id == call.json.getAsJsonObject("model")?.get("id")?.asInt }
            when {
                model == null -> StubServer.status(400, "Select a valid manufacturer and model")
                accounts.values.any { a -> a.vehicles.any { it.vehicleno == no } } -> StubServer.status(400, "Vehicle already registered")
                else -> {
                    val vehicle = addVehicle(driver, no, maker.name, model.name, model.categoryId)
                    if (driver.nextSteps == 4) driver.nextSteps = 5
                    StubServer.status(200, "Vehicle added successfully").apply {
                        addProperty("vehicletoken", vehicle.token); addProperty("vehicleno", vehicle.vehicleno)
                    }
                }
            }
        }

        server.route(BASE + "vehicle/list") { call ->
            val account = account(call.driver!!)
            StubServer.status(200, "Vehicles").apply {
                add("vehicle", JsonArray().apply {
                    account.vehicles.forEach { v -> add(vehicleJson(account, v)) }
                })
            }
        }

        server.route(BASE + "vehicle/choose") { call ->
            val account = account(call.driver!!)
            val vehicle = account.vehicles.firstOrNull { it.token == call.field("vehicletoken") }
            when {
                vehicle == null -> StubServer.status(400, "Vehicle not found")
                !vehicle.verified -> StubServer.status(400, "Vehicle documents not verified")
                else -> { account.selected = vehicle; StubServer.status(200, "Vehicle selected") }
            }
        }

        // The registration step lists the vehicle added in registration (the newest); the profile
        // screens name the vehicle by its token.
        server.route(BASE + "vehicle/document") { call ->
            val vehicle = account(call.driver!!).vehicles.lastOrNull()
            if (vehicle == null) StubServer.status(204, "Add a vehicle first")
            else StubServer.status(200, "Documents").apply { add("documents", documents(vehicle.documents, VEHICLE_DOCS)) }
        }

        server.route(BASE + "vehicle/document/get") { call ->
            val vehicle = account(call.driver!!).vehicles.firstOrNull { it.token == call.field("vehicletoken") }
            if (vehicle == null) StubServer.status(204, "Vehicle not found")
            else StubServer.status(200, "Documents").apply { add("documents", documents(vehicle.documents, VEHICLE_DOCS)) }
        }

        server.route(BASE + "vehicle/document/insert") { call ->
            val driver = call.driver!!
            val param = param(call)
            val doctype = param.get("doctype")?.asString
            val vehicles = account(driver).vehicles
            val vehicle = param.text("vehicletoken").let { t -> if (t == "") vehicles.lastOrNull() else vehicles.firstOrNull { it.token == t } }
            when {
                vehicle == null -> StubServer.status(400, "Vehicle not found")
                doctype !in VEHICLE_DOCS -> StubServer.status(400, "Unknown document")
                call.files[doctype] == null -> StubServer.status(400, "Select a file to upload")
                else -> {
                    vehicle.documents[doctype!!] = Document(fileUrl(driver, vehicle.token + "-" + doctype), expdate = param.text("expdate"))
                    if (driver.nextSteps == 5 && VEHICLE_DOCS.all { vehicle.documents.containsKey(it) }) driver.nextSteps = 0
                    StubServer.status(200, "Document uploaded successfully")
                }
            }
        }

        // A document needs attention until it is verified; the bank until it is added; the vehicles
        // until there is one and all their documents are verified.
        server.route(BASE + "status/document") { call ->
            val account = account(call.driver!!)
            val documents = DRIVER_DOCS.count { account.documents[it]?.verified != 1 }
            val vehicleDocuments = account.vehicles.sumOf { v -> VEHICLE_DOCS.count { v.documents[it]?.verified != 1 } }
            val now = System.currentTimeMillis()
            StubServer.status(200, "Document status").apply {
                add("documentStatus", JsonObject().apply {
                    add("driverDocument", attention(documents, "$documents driver document(s) need your attention"))
                    add("bankDetails", attention(if (account.bank == null) 1 else 0, "Add your bank details"))
                    add("vehicleDocument", if (account.vehicles.isEmpty()) attention(1, "Add a vehicle")
                        else attention(vehicleDocuments, "$vehicleDocuments vehicle document(s) need your attention"))
                    addProperty("notification", documents + vehicleDocuments + (if (account.bank == null) 1 else 0))
                    addProperty("upcoming", server.history.of(call.driver).scheduled.count { it.date >= now })
                })
            }
        }

        server.route(BASE + "settings") { call -> settings(account(call.driver!!)) }

        server.route(BASE + "settings/insert") { call ->
            val account = account(call.driver!!)
            account.sos = call.field("sos").orEmpty()
            account.sound = call.field("sound").orEmpty()
            settings(account)
        }

        server.route(BASE + "dutysettings") { call ->
            val account = account(call.driver!!)
            val current = account.selected?.categoryId
            StubServer.status(200, "Duty settings").apply {
                add("settings", JsonArray().apply {
                    categories.toSortedMap().forEach { (id, name) ->
                        add(named(id, name).apply {
                            addProperty("icon", icon(id))
                            addProperty("status", account.duty[id] ?: (id == current))
                            addProperty("current", if (id == current) 1 else 0)
                        })
                    }
                })
            }
        }

        server.route(BASE + "dutysettings/update") { call ->
            val account = account(call.driver!!)
            val category = call.field("category")?.toIntOrNull()
            when {
                category == null || !categories.containsKey(category) -> StubServer.status(400, "Unknown category")
                category == account.selected?.categoryId -> StubServer.status(400, "Your current vehicle's category stays on duty")
                else -> { account.duty[category] = call.field("status") == "1"; StubServer.status(200, "Duty settings updated") }
            }
        }
    }

    private fun settings(account: Account) = StubServer.status(200, "Settings").apply {
        add("settings", JsonObject().apply { addProperty("sos", account.sos); addProperty("sound", account.sound) })
        add("globalsettings", JsonObject().apply { addProperty("locationinterval", LOCATION_INTERVAL) })
    }

    /** Status 1 when nothing needs attention, else 2 with the message. */
    internal fun attention(count: Int, message: String) = JsonObject().apply {
        addProperty("status", if (count == 0) 1 else 2)
        addProperty("message", if (count == 0) "" else message)
    }

    /** The multipart "param" part, a JSON object. */
    private fun param(call: StubServer.ApiCall): JsonObject =
        call.field("param")?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

    private fun JsonObject.text(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun fileUrl(driver: StubServer.Driver, name: String) = "https://${StubServer.HOST}/uploads/${driver.token}/$name.jpg"

    /** A vehicle as the vehicle list and the driver status name it. */
    fun vehicleJson(account: Account, v: Vehicle) = JsonObject().apply {
        addProperty("vehicleno", v.vehicleno); addProperty("token", v.token); addProperty("icon", icon(v.categoryId))
        addProperty("model", v.model); addProperty("manufacturer", v.maker)
        addProperty("category", categories[v.categoryId].orEmpty())
        addProperty("selected", if (account.selected === v) 1 else 0)
        addProperty("status", if (v.verified) 1 else 0)
    }

    private fun icon(categoryId: Int) = "https://${StubServer.HOST}/icons/category/$categoryId.png"

    private fun named(id: Int, name: String) = JsonObject().apply { addProperty("id", id); addProperty("name", name) }

    /** Every document type, uploaded or not (-1). */
    private fun documents(docs: Map<String, Document>, types: List<String>) = JsonObject().apply {
        types.forEach { type ->
            val doc = docs[type]
            add(type, JsonObject().apply {
                addProperty("image", doc?.image.orEmpty())
                addProperty("verified", doc?.verified ?: -1)
                addProperty("reason", doc?.reason.orEmpty())
                addProperty("no", doc?.no.orEmpty())
                addProperty("expdate", doc?.expdate.orEmpty())
            })
        }
    }

    companion object {
        private const val BASE = "login/android/driver/v1/"
        /** Milliseconds between the location updates the app sends on a trip. */
        private const val LOCATION_INTERVAL = 5_000
        val DRIVER_DOCS = listOf("photo", "licensefront", "licenseback", "idproof", "passbook", "policeclearance", "pancard")
        val VEHICLE_DOCS = listOf("rcbook", "carriagepermit", "insurance", "interior", "exterior")
    }
}
