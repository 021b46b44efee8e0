/*
 * Reads and writes an entity's JPA identifier and optimistic-lock version through reflection,
 * working on the class Hibernate.getClass reports so that proxies resolve to the entity class. The
 * two readers look up getters annotated with @Id or @Version through ToolReflections and use the
 * first one listed, while setVersion scans public methods itself and derives the setter from the
 * getter's name. Null entities give null or do nothing, and reflection failures are wrapped in
 * ExceptionReflection.
 */
package com.fenrevio.basementortools.tools.hibernate;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.Version;

import org.hibernate.Hibernate;

public class ToolHibernate {

    public static Serializable getIdFromEntity(Object entity) throws ExceptionReflection {
        if (entity == null) {
            return null;
        }
        List<Method> lstIdsAnnotation = ToolReflections.getGetMethodsWithAnnotation(Hibernate.getClass(entity), Id.class);
        if ((lstIdsAnnotation != null) && (!lstIdsAnnotation.isEmpty())) {
            Method methodId = lstIdsAnnotation.get(0);
            try {
                return (Serializable) methodId.invoke(entity);
            } catch (IllegalAccessException ex) {
                throw new ExceptionReflection(ex);
            } catch (IllegalArgumentException ex) {
                throw new ExceptionReflection(ex);
            } catch (InvocationTargetException ex) {
                throw new ExceptionReflection(ex);
            }
        }
        return null;
    }

    public static String getVersionEntity(Object entity) throws ExceptionReflection {
        if (entity == null) {
            return null;
        }
        List<Method> lstVersionAnnotation = ToolReflections.getGetMethodsWithAnnotation(Hibernate.getClass(entity), Version.class);
        if ((lstVersionAnnotation != null) && (!lstVersionAnnotation.isEmpty())) {
            Method methodVersion = lstVersionAnnotation.get(0);
            try {
                Serializable version = (Serializable) methodVersion.invoke(entity);
                if (version != null) {
                    if (version instanceof Timestamp) {
                        // Timestamp is a Date subclass, so here it is already turned into a Long
                        // and the Date test below no longer matches it.
                        version = ((Timestamp) version).getTime();
                    }
                    return String.valueOf(((version instanceof Date)) ? ((Date) version).getTime() : version);
                } else {
                    return String.valueOf(0);
                }
            } catch (IllegalAccessException ex) {
                throw new ExceptionReflection(ex);
            } catch (IllegalArgumentException ex) {
                throw new ExceptionReflection(ex);
            } catch (InvocationTargetException ex) {
                throw new ExceptionReflection(ex);
            }
        }
        return null;
    }

    public static void setVersion(Object object, Long version) throws ExceptionReflection {
        if (object == null) {
            return;
        }
        Class classe = Hibernate.getClass(object);
        Method[] methods = classe.getMethods();
        Method method = null;
        for (Method curMethod : methods) {
            if (curMethod.getAnnotation(Version.class) != null) {
                method = curMethod;
                break;
            }
        }
        if (method != null) {
            String name = method.getName();
            Class retClass = method.getReturnType();
            // The setter name comes from replacing the first "get", e.g. getVersao becomes
            // setVersao, and the setter must take exactly the getter's return type.
            String methodName = name.replaceFirst("get", "set");
            try {
                Method metodoSet = classe.getMethod(methodName, method.getReturnType());
                // Timestamp and Date are built from the millisecond value; any other type needs a
                // public String constructor, e.g. Long or Integer from "5", and a primitive type
                // such as long has none, so getConstructor throws NoSuchMethodException, wrapped
                // in ExceptionReflection.
                Object value = (retClass.equals(Timestamp.class)) ? new Timestamp(version) : (retClass.equals(Date.class)) ? new Date(version) : retClass.getConstructor(String.class).newInstance(String.valueOf(version));
                metodoSet.invoke(object, value);

            } catch (IllegalAccessException ex) {
                throw new ExceptionReflection(ex);
            } catch (IllegalArgumentException ex) {
                throw new ExceptionReflection(ex);
            } catch (InvocationTargetException ex) {
                throw new ExceptionReflection(ex);
            } catch (NoSuchMethodException ex) {
                throw new ExceptionReflection(ex);
            } catch (InstantiationException ex) {
                throw new ExceptionReflection(ex);
            }
        }
    }
}
