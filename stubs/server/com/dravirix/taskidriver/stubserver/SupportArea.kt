/*
 * Stand-in backend, support area (tests only): FAQ topics and their questions
 * (login/android/driver/v1/faq...), and chat with the support desk: the REST routes under
 * chat/driver/v1/chat and the chat socket namespace. Each driver's conversation is one ticket
 * kept here in memory; support staff reply through reply(), which reaches the app's socket.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class SupportArea internal constructor(private val server: StubServer) {

    class Topic(val id: Int, val category: String, val updatedAt: Long, val questions: List<Pair<String, String>>)

    /** One chat message: writtenby 1 the driver, 2 support; chatstatus 1 delivered, 2 read. */
    class Message(val id: String, val writtenby: Int, val message: String, val time: Long, val ticketno: String,
                  val tempID: String = "", val employee: String = "", var chatstatus: Int = 1) {
        fun toJson() = JsonObject().apply {
            addProperty("id", id); addProperty("writtenby", writtenby); addProperty("message", message)
            addProperty("time", time); addProperty("chatstatus", chatstatus); addProperty("ticketno", ticketno)
            addProperty("tempID", tempID); addProperty("employeename", employee)
            addProperty("color", if (writtenby == 1) "#d1e2fe" else "#ffffff")
        }
    }

    val topics = CopyOnWriteArrayList<Topic>()
    private val chats = ConcurrentHashMap<StubServer.Driver, CopyOnWriteArrayList<Message>>()
    private val ids = AtomicLong(1000)

    /** The driver's conversation, oldest first. */
    fun chat(driver: StubServer.Driver): MutableList<Message> = chats.getOrPut(driver) { CopyOnWriteArrayList() }

    /** A support reply: stored, and sent to the driver's chat socket if connected, with the unread count. */
    fun reply(driver: StubServer.Driver, employee: String, text: String, time: Long = System.currentTimeMillis()): Message {
        val message = Message(nextId(), 2, text, time, ticket(driver), employee = employee)
        chat(driver) += message
        server.sockets.emit(driver, NAMESPACE, "employeeChatReplay", message.toJson())
        server.sockets.emit(driver, NAMESPACE, "employeeNewChatCount", JsonObject().apply { addProperty("count", unread(driver).size) })
        return message
    }

    init {
        server.route(BASE + "faq") {
            StubServer.status(200, "FAQ").apply {
                add("help", JsonArray().apply {
                    topics.forEach { t ->
                        add(JsonObject().apply { addProperty("id", t.id); addProperty("category", t.category); addProperty("updatedAt", t.updatedAt) })
                    }
                })
            }
        }

        server.route(BASE + "faq/details") { call ->
            val topic = topics.firstOrNull { it.id.toString() == call.field("id") }
            if (topic == null) StubServer.status(204, "Topic not found")
            else StubServer.status(200, "FAQ").apply {
                add("faq", JsonObject().apply {
                    addProperty("id", topic.id); addProperty("category", topic.category); addProperty("updatedAt", topic.updatedAt)
                    add("categories", JsonArray().apply {
                        topic.questions.forEach { (q, a) -> add(JsonObject().apply { addProperty("question", q); addProperty("answer", a) }) }
                    })
                })
            }
        }

        server.sockets.namespace("/socketchat", NAMESPACE)
        // The driver has read these support messages.
        server.sockets.on(NAMESPACE, "driverChatAcknowledge") { driver, args ->
            val id = args.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.asString
            chat(driver).filter { it.id == id && it.writtenby == 2 }.forEach { it.chatstatus = 2 }
            null
        }

        server.route(CHAT + "count") { call ->
            StubServer.status(200, "Chat count").apply { addProperty("chatCount", unread(call.driver!!).size) }
        }

        server.route(CHAT + "unread") { call ->
            StubServer.status(200, "Unread chats").apply { add("unreadchats", JsonArray().apply { unread(call.driver!!).forEach { add(it.toJson()) } }) }
        }

        // Pages of PAGE messages, newest first; page 1 starts at the newest message.
        server.route(CHAT + "history") { call ->
            val messages = chat(call.driver!!).reversed()
            val page = call.field("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val from = minOf((page - 1) * PAGE, messages.size)
            val to = minOf(from + PAGE, messages.size)
            StubServer.status(200, "Chat history").apply {
                add("history", JsonArray().apply { messages.subList(from, to).forEach { add(it.toJson()) } })
                addProperty("page", if (to < messages.size) page + 1 else -1)
            }
        }

        server.route(CHAT.removeSuffix("/")) { call ->
            val text = call.field("message").orEmpty()
            if (text.isBlank()) StubServer.status(400, "Type a message")
            else {
                val message = Message(nextId(), 1, text, System.currentTimeMillis(), ticket(call.driver!!), call.field("tempID").orEmpty())
                chat(call.driver) += message
                StubServer.status(200, "Message sent").apply { add("data", message.toJson()) }
            }
        }
    }

    private fun unread(driver: StubServer.Driver) = chat(driver).filter { it.writtenby == 2 && it.chatstatus == 1 }

    /** The driver's open ticket: the one the conversation already has, else a new one. */
    private fun ticket(driver: StubServer.Driver) =
        chat(driver).lastOrNull()?.ticketno ?: "TKT" + UUID.randomUUID().toString().take(8).uppercase()

    private fun nextId() = ids.incrementAndGet().toString()

    companion object {
        private const val BASE = "login/android/driver/v1/"
        private const val CHAT = "chat/driver/v1/chat/"
        const val NAMESPACE = "/chat/v1"
        private const val PAGE = 20
    }
}
