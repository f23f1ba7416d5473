/*
 * Turns a protobuf-lite message into JSON by reflection on its generated class. Each constant
 * whose name contains _FIELD_NUMBER yields a camel-case getter, an optional has-method and the
 * getter's value on DEFAULT_INSTANCE as the default. serialize then writes each present or
 * non-default field under its snake-case name, recursing into nested messages.
 */
package app.analytics

import com.google.protobuf.MessageLite
import java.lang.reflect.Method
import java.util.Locale
import kotlin.reflect.KClass
import org.json.JSONObject

internal object ProtoJsonSerializer {
    /**
     * One readable field: its JSON key, public getter, optional presence check and the value the
     * getter returns on the default instance.
     */
    data class MessageProperty(
        val fieldName: String,
        val getter: Method,
        val has: Method?,
        val defaultValue: Any
    )

    private val propertyCache = HashMap<KClass<*>, List<MessageProperty>>()

    fun serialize(r: MessageLite, json: JSONObject) {
        (propertyCache[r::class] ?: run {
            val clazz = r.javaClass
            val fields = clazz.declaredFields
            val getDefaultInstanceResult = runCatching { clazz.getDeclaredField("DEFAULT_INSTANCE") }
            val defaultProto = getDefaultInstanceResult
                .mapCatching { it.apply { isAccessible = true }.get(null) }
                .getOrNull()
            // Without a reachable DEFAULT_INSTANCE the run yields null, so nothing is written and
            // json stays untouched.
            if (defaultProto == null) {
                return@run null
            }
            buildList<MessageProperty> {
                fields.forEach { field ->
                    runCatching {
                        val fieldName = field.name
                        if (fieldName.contains("_FIELD_NUMBER")) {
                            val fieldNameBase = fieldName
                                .replace("_FIELD_NUMBER", "")
                                .lowercase(Locale.getDefault())

                            // For USER_ID_FIELD_NUMBER the key is user_id and the suffix UserId,
                            // giving getUserId and hasUserId.
                            val setterGetterName = fieldNameBase
                                .lowercase(Locale.getDefault())
                                .split("_")
                                .joinToString(separator = "", transform = CapitalizeFirst)

                            val getter = clazz.findMethod("get$setterGetterName")
                            // A field with no public no-argument getter of that name is skipped.
                            if (getter == null) {
                                return@runCatching
                            }
                            val has = clazz.findMethod("has$setterGetterName")
                            val defaultValue = getter.invoke(defaultProto)

                            // A null default leaves the field out, because defaultValue cannot
                            // hold null.
                            defaultValue?.let {
                                add(MessageProperty(fieldNameBase, getter, has, it))
                            }
                        }
                    }.onFailure {
                        // A failure on one field is printed and drops only that field.
                        it.printStackTrace()
                    }
                }
            }
        })?.forEach { message ->
            if (message.has == null || message.has.invoke(r) == true) {
                val value = message.getter.invoke(r)
                // Nested messages are always written as nested objects; scalars only when they
                // differ by equals from the default, so an int at 0 is omitted.
                if (value is MessageLite) {
                    val j = JSONObject()
                    serialize(value, j)
                    json.put(message.fieldName, j)
                } else if (value != message.defaultValue) {
                    json.put(message.fieldName, value)
                }
            }
        }
    }

    /**
     * getMethod also finds inherited public methods; any lookup failure becomes null.
     */
    private fun Class<*>.findMethod(name: String, vararg param: Class<*>): Method? =
        runCatching { getMethod(name, *param) }.getOrNull()
}
