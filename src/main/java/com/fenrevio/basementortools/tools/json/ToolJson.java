/*
 * Converts objects to JSON strings and JSON strings back into typed objects with the Jackson 1
 * ObjectMapper. Every call builds its own mapper, so settings such as non-ASCII escaping or the
 * features maps apply only to that call and are never shared. Any IOException from Jackson,
 * including parse and mapping errors, is wrapped in ExceptionIO.
 */
package com.fenrevio.basementortools.tools.json;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;
import org.codehaus.jackson.type.TypeReference;

public class ToolJson {

    public static String toJson(Object object) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            // Any Collection, a Set included, is written with the declared type Collection<?>;
            // other objects are written by their runtime type.
            if (Collection.class.isAssignableFrom(object.getClass())) {
                mapper
                        .writerWithType(new TypeReference<Collection<?>>() {
                        })
                        .writeValue(outputStream, object);
            } else {
                mapper.writeValue(outputStream, object);
            }
            return new String(outputStream.toByteArray());
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }

    }

    /**
     * Reads a JSON array into a List whose elements are converted to clazz; for example, "[1,2]"
     * with Integer.class gives [1, 2].
     */
    public static <T> List<T> readJsonList(String orderJson, Class<T> clazz) throws ExceptionIO {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            return objectMapper.readValue(orderJson, objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    /**
     * Unlike toJson(Object), this sets no non-ASCII escaping and no Collection<?> type, so the runtime
     * type alone drives the output.
     */
    public static String toJsonOneObject(Object object) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            mapper.writeValue(outputStream, object);
            return new String(outputStream.toByteArray(), "UTF-8");
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    public static String toJson(Object object, TypeReference<?> ref) throws ExceptionIO {
        return toJson(object, ref, new HashMap<JsonParser.Feature, Boolean>());
    }

    /**
     * Each entry of features is switched on or off on the mapper before writing. The empty map
     * from the two-argument overload leaves the defaults unchanged, and ref is the declared type
     * of the output.
     */
    public static String toJson(Object object, TypeReference<?> ref, Map<JsonParser.Feature, Boolean> features) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            for (JsonParser.Feature key : features.keySet()) {
                mapper.configure(key, features.get(key));
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            mapper.
                    writerWithType(ref)
                    .writeValue(outputStream, object);
            return new String(outputStream.toByteArray());
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    /**
     * Binds content to a new instance of clazz; malformed JSON or a property unknown to clazz
     * raises an IOException subclass that ends as ExceptionIO.
     */
    public static <T> T readJson(String content, Class<T> clazz) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            return mapper.readValue(content, clazz);
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    /**
     * The features map changes parser settings for this call only, for example allowing comments
     * in the JSON.
     */
    public static <T> T readJson(String content, Class<T> clazz, Map<JsonParser.Feature, Boolean> features) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            for (JsonParser.Feature key : features.keySet()) {
                mapper.configure(key, features.get(key));
            }
            return mapper.readValue(content, clazz);
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    /**
     * A TypeReference keeps generic arguments; for example, new TypeReference<Map<String,
     * Integer>>(){} yields a typed map.
     */
    public static <T> T readJson(String content, TypeReference<T> ref) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            return mapper.readValue(content, ref);
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

    /**
     * Returns Object because the target type is only known at run time as a JavaType, so the
     * caller must cast.
     */
    public static Object readJson(String content, JavaType javaType) throws ExceptionIO {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.getJsonFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
            return mapper.readValue(content, javaType);
        } catch (IOException ex) {
            throw new ExceptionIO(ex);
        }
    }

}
