/*
 * Reflection helpers for JavaBean getters and JPA/Hibernate mapping annotations. They list
 * getters, derive field names and labels, resolve the class behind a relation, read values along
 * dotted property paths, and scan packages for annotated classes or subtypes. Reading a value goes
 * getFieldValueFromGetMethod, then getFieldValueFromGetMethodInternal, which splits the path, then
 * invokeMethodFromFieldPath for each step, which fans out over collections and arrays.
 * invokeInternal performs each call and wraps reflection failures in ExceptionReflection.
 * Everything is static and no state is shared between calls.
 */
package com.fenrevio.basementortools.tools.reflections;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.EnumReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementortools.model.reflection.FieldClassInfo;
import com.fenrevio.basementortools.model.reflection.MethodClassInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.hibernate.collection.internal.PersistentBag;
import org.reflections.ReflectionUtils;
import org.reflections.Reflections;
import org.reflections.scanners.Scanner;

import static org.reflections.ReflectionUtils.withAnnotation;
import static org.reflections.ReflectionUtils.withModifier;
import static org.reflections.ReflectionUtils.withParametersCount;
import static org.reflections.ReflectionUtils.withPrefix;

/**
 * Raw Class, Method and Collection types are used throughout, which is why the unchecked and
 * rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ToolReflections {

    // ReflectionUtils.getAllMethods walks the class and its supertypes and keeps only public,
    // zero-argument methods whose names start with "get". The list follows the set's iteration
    // order, not declaration order.
    public static List<Method> getGetMethods(Class clazz) {
        Set<Method> all = ReflectionUtils.getAllMethods(clazz,
                withModifier(Modifier.PUBLIC), withPrefix("get"), withParametersCount(0));
        return new LinkedList<>(all);
    }

    // Applies the same filter as getGetMethods, then uses testMethod to drop methods marked
    // @Transient.
    public static List<Method> getGetMethodsManagedHibernate(Class clazz) {
        Set<Method> all = ReflectionUtils.getAllMethods(clazz,
                withModifier(Modifier.PUBLIC), withPrefix("get"), withParametersCount(0));
        List<Method> ret = new LinkedList<>();
        for (Method methd : all) {
            testMethod(methd, ret);
        }
        return ret;
    }

    // Method.equals compares the declaring class, name, parameters and return type. So the
    // contains check only skips a method identical to one already collected.
    private static void testMethod(Method method, List<Method> ret) {
        if (method.getAnnotation(Transient.class) != null) {
            return;
        }
        if (!ret.contains(method)) {
            ret.add(method);
        }
    }

    // Always removes the first three characters and lowercases the next one, so "getCustomerName"
    // becomes "customerName". The name must be longer than three characters: for exactly "get",
    // charAt(0) on the empty builder throws.
    public static String getFieldName(Method method) {
        String campoAux = method.getName();
        StringBuilder retorno = new StringBuilder(campoAux);
        retorno.delete(0, 3);
        retorno.replace(0, 1, String.valueOf(Character.toLowerCase(retorno.charAt(0))));
        return retorno.toString();
    }

    // For List<Customer> this returns Customer, and for Map<String, Long> only the first argument,
    // String. Any other return type is returned raw.
    public static Class getReturnClass(Method method) throws ClassNotFoundException {
        Class returnType = null;
        Type genericReturnType = method.getGenericReturnType();
        if (genericReturnType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
            Type[] ParameterArgType = parameterizedType.getActualTypeArguments();
            if (ParameterArgType.length > 0) {
                // Class.forName is given the argument's type name. The argument must therefore be
                // a plain class: a nested generic or wildcard name does not load and raises
                // ClassNotFoundException.
                returnType = Class.forName(ParameterArgType[0].getTypeName());
            }
        } else {
            returnType = method.getReturnType();
        }
        return returnType;
    }

    // Returns the relation's element class only when that class carries @Entity; otherwise it
    // returns null.
    public static Class getReturnClassHibernate(Method method) throws ClassNotFoundException {
        Class returnType = null;
        Type genericReturnType = method.getGenericReturnType();
        if (genericReturnType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
            Type[] ParameterArgType = parameterizedType.getActualTypeArguments();
            // Each pass overwrites returnType, so the last type argument wins: Map<String, Order>
            // yields Order.
            for (Type tt : ParameterArgType) {
                returnType = Class.forName(tt.getTypeName());
            }
        } else {
            returnType = method.getReturnType();
        }
        if (returnType != null && returnType.getAnnotation(Entity.class) != null) {
            return returnType;
        }
        return null;
    }

    // Despite the parameter name, this works for any class. It is true when classTarget equals
    // annCheck, extends it or implements it.
    public static boolean isInstanceOF(Class classTarget, Class annCheck) {
        return annCheck.isAssignableFrom(classTarget);
    }

    // Checks the four JPA relation annotations in turn and then Hibernate's @Cascade. A relation
    // annotation with an empty cascade does not stop the checks that follow.
    public static boolean hasCascade(Method method) {
        OneToMany ann1 = method.getAnnotation(OneToMany.class);
        if (ann1 != null && ann1.cascade().length > 0) {
            return true;
        }
        ManyToMany ann2 = method.getAnnotation(ManyToMany.class);
        if (ann2 != null && ann2.cascade().length > 0) {
            return true;
        }
        ManyToOne ann3 = method.getAnnotation(ManyToOne.class);
        if (ann3 != null && ann3.cascade().length > 0) {
            return true;
        }
        OneToOne ann4 = method.getAnnotation(OneToOne.class);
        if (ann4 != null && ann4.cascade().length > 0) {
            return true;
        }
        Cascade ann5 = method.getAnnotation(Cascade.class);
        if (ann5 != null && ann5.value().length > 0) {
            return true;
        }

        return false;
    }

    // The first explicit targetEntity found wins, checked in the order OneToMany, ManyToMany,
    // ManyToOne, OneToOne. Otherwise the return type decides, which can give null for a class
    // without @Entity.
    public static Class getHibernateEntityClass(Method method) throws ClassNotFoundException {
        OneToMany ann1 = method.getAnnotation(OneToMany.class);
        if (ann1 != null) {
            // In these JPA annotations targetEntity defaults to void.class, so any other value
            // means it was set explicitly.
            if (ann1.targetEntity() != null && !ann1.targetEntity().equals(void.class)) {
                return ann1.targetEntity();
            }
        }
        ManyToMany ann2 = method.getAnnotation(ManyToMany.class);
        if (ann2 != null) {
            if (ann2.targetEntity() != null && !ann2.targetEntity().equals(void.class)) {
                return ann2.targetEntity();
            }
        }
        ManyToOne ann3 = method.getAnnotation(ManyToOne.class);
        if (ann3 != null) {
            if (ann3.targetEntity() != null && !ann3.targetEntity().equals(void.class)) {
                return ann3.targetEntity();
            }
        }
        OneToOne ann4 = method.getAnnotation(OneToOne.class);
        if (ann4 != null) {
            if (ann4.targetEntity() != null && !ann4.targetEntity().equals(void.class)) {
                return ann4.targetEntity();
            }
        }
        return getReturnClassHibernate(method);
    }

    // Only the name prefix and the absence of @Transient are checked; parameters and modifiers are
    // not.
    public static boolean isPersisted(Method method) {
        return method.getAnnotation(Transient.class) == null && method.getName().startsWith("get");
    }

    public static boolean isEntity(Method method) throws ClassNotFoundException {
        return getHibernateEntityClass(method) != null;
    }

    // The simple class name is the message key. When no message is found, the simple name itself
    // is returned.
    public static String getDescName(Class clazz) {
        String desc = clazz.getSimpleName();
        String descMSG = MessagesBaseMentor.getMsg(desc);
        if (descMSG != null) {
            return descMSG;
        }
        return desc;
    }

    // The key is the derived field name, so getCustomerName is looked up as "customerName".
    public static String getDescName(Method method) {
        String desc = getFieldName(method);
        String newMsg = MessagesBaseMentor.getMsg(desc);
        if (newMsg != null) {
            return newMsg;
        }
        return desc;
    }

    // Only the text after the last dot is kept and placed after a fixed value-object package, so
    // "a.b.Customer" and "Customer" load the same class. A null input returns null.
    public static Class toModelVOClass(String mod) throws ClassNotFoundException {
        if (mod == null) {
            return null;
        }
        String className = "com.fenrevio.basementor.model.vo.";
        if (mod.lastIndexOf(".") > -1) {
            className += mod.substring(mod.lastIndexOf(".") + 1);
        } else {
            className += mod;
        }
        return Class.forName(className);
    }

    // Despite the name, this is not limited to "get" methods: it takes any public method carrying
    // the annotation, minus those marked @Transient.
    public static List<Method> getGetMethodsWithAnnotation(Class clazz, Class ann) {
        Set<Method> all = ReflectionUtils.getAllMethods(clazz,
                withModifier(Modifier.PUBLIC), withAnnotation(ann));
        List<Method> ret = new LinkedList<>();
        for (Method methd : all) {
            testMethod(methd, ret);
        }
        return ret;
    }

    /**
     * Passar o caminho completo passando o pacote + nome da classe*
     *
     * @param clazz
     * @return
     * @throws java.lang.Exception
     */
    public static List<FieldClassInfo> getFieldClass(String clazz) throws Exception {
        // An empty list of allowed types turns off the return-type filter in the overload below.
        return getFieldClass(clazz, new LinkedList<>());
    }

    // Only methods declared by the class itself are read, not inherited ones, and reflection gives
    // them in no fixed order. A null class name returns an empty list.
    public static List<FieldClassInfo> getFieldClass(String clazz, List<Class> allowedFieldTypes) throws Exception {
        if (clazz == null) {
            return new LinkedList<>();
        }
        Class classe = Class.forName(clazz);
        Method[] methods = classe.getDeclaredMethods();
        List<FieldClassInfo> fields = new LinkedList<>();
        for (Method methodAux : methods) {
            if (!isGetMethod(methodAux)) {
                continue;
            }
            if (allowedFieldTypes.isEmpty()) {
                String campoAux = methodAux.getName();
                // isGetMethod guarantees more than three characters, so substring(4) is safe.
                // "getcustomer" becomes "Customer", which serves as both the field name and the
                // message key.
                campoAux = campoAux.substring(3).substring(0, 1).toUpperCase() + campoAux.substring(4);

                fields.add(new FieldClassInfo(MessagesBaseMentor.getDefMsg(campoAux), campoAux));

            } else if (allowedFieldTypes.contains(methodAux.getReturnType())) {
                String campoAux = methodAux.getName();
                campoAux = campoAux.substring(3).substring(0, 1).toUpperCase() + campoAux.substring(4);

                fields.add(new FieldClassInfo(MessagesBaseMentor.getDefMsg(campoAux), campoAux));
            }
        }
        return fields;
    }

    public static List<MethodClassInfo> getMethodClass(String clazz) throws Exception {
        return getMethodClass(clazz, new LinkedList<>());
    }

    // Works like getFieldClass but also keeps the getter's name. The result is sorted by label.
    public static List<MethodClassInfo> getMethodClass(String clazz, List<Class> allowedFieldTypes) throws Exception {
        if (clazz == null) {
            return new LinkedList<>();
        }
        Class classe = Class.forName(clazz);
        Method[] methods = classe.getDeclaredMethods();
        List<MethodClassInfo> fields = new LinkedList<>();
        for (Method methodAux : methods) {
            if (!isGetMethod(methodAux)) {
                continue;
            }
            if (allowedFieldTypes.isEmpty()
                    || allowedFieldTypes.contains(methodAux.getReturnType())) {
                String methodName = methodAux.getName();
                String field = readFieldName(methodName);
                fields.add(new MethodClassInfo(MessagesBaseMentor.getDefMsg(field), field, methodName));
            }

        }
        // String.compareTo is case-sensitive, so uppercase labels sort before lowercase ones.
        Collections.sort(fields, new Comparator<MethodClassInfo>() {
            public int compare(MethodClassInfo t, MethodClassInfo t1) {
                return t.getDescricao().compareTo(t1.getDescricao());
            }
        });
        return fields;
    }

    // method is an exact public, zero-argument method name such as "getName", with no path or
    // prefixing. entidade must be non-null: vo.getClass() on null throws a NullPointerException,
    // which is not among the caught types.
    public static Object getFieldValueFromMethod(String method, Object entidade) throws ExceptionReflection {
        try {
            return getMethod(method, entidade).invoke(entidade);
        } catch (NoSuchMethodException ex) {
            throw new ExceptionReflection(ex);
        } catch (SecurityException ex) {
            throw new ExceptionReflection(ex);
        } catch (IllegalAccessException ex) {
            throw new ExceptionReflection(ex);
        } catch (IllegalArgumentException ex) {
            throw new ExceptionReflection(ex);
        } catch (InvocationTargetException ex) {
            throw new ExceptionReflection(ex);
        }
    }

    // Class.getMethod finds public methods, inherited ones included, that take no arguments.
    private static Method getMethod(String method, Object vo) throws NoSuchMethodException, SecurityException {
        return vo.getClass().getMethod(method);
    }

    public static Object getFieldValueFromGetMethod(String method, Object entidade) throws ExceptionReflection {
        return getFieldValueFromGetMethod(method, entidade, false);
    }

    // A null entity throws NULL_POINTER only when the flag is set. Otherwise the empty branch
    // falls through and null is returned.
    public static Object getFieldValueFromGetMethod(String field, Object entity, boolean userExceptionNullPointer) throws ExceptionReflection {
        if ((entity == null) && userExceptionNullPointer) {
            throw new ExceptionReflection(EnumReflection.NULL_POINTER, entity);
        } else if (entity == null && !userExceptionNullPointer) {
        } else {
            return getFieldValueFromGetMethodInternal(field, entity);
        }
        return null;
    }

    // "customer.address.city" calls getCustomer, then getAddress on its result, then getCity.
    // Traversal stops with null as soon as a step yields null. A path with no tokens returns the
    // entity unchanged.
    private static Object getFieldValueFromGetMethodInternal(String field, Object entity) throws ExceptionReflection {
        StringTokenizer token = new StringTokenizer(field, ".");
        while (token.hasMoreTokens()) {
            entity = invokeMethodFromFieldPath(token.nextToken(), entity);
            if (entity == null) {
                break;
            }
        }
        return entity;
    }

    // A null step or the text "null" in any case returns null, which ends the traversal in the
    // caller.
    private static Object invokeMethodFromFieldPath(String method, Object entity) throws ExceptionReflection {
        if (method != null && !method.equalsIgnoreCase("null")) {

            // "name" becomes "getName". A token that already starts with "get" is used as the
            // method name exactly as written.
            if (!method.startsWith("get")) {
                method = "get" + method.substring(0, 1).toUpperCase() + method.substring(1);
            }
            // For a collection or an object array, the getter is applied to each element and an
            // Object[] of the same size comes back, so later steps also run element by element.
            // For a customer with two orders, "orders.total" gives an array of two totals. Null
            // elements map to null entries.
            if ((entity != null && (Collection.class.isAssignableFrom(entity.getClass()))
                    || entity instanceof PersistentBag)) {
                Collection oc = (Collection) entity;
                Object retAux[] = new Object[oc.size()];
                Iterator i = oc.iterator();
                int pos = 0;
                while (i.hasNext()) {
                    Object next = i.next();
                    retAux[pos++] = invokeInternal(method, next);
                }
                return retAux;
            } else if (entity != null && (entity.getClass().isArray())) {
                Object oc[] = (Object[]) entity;
                Object retAux[] = new Object[oc.length];
                int pos = 0;
                for (Object o : oc) {
                    retAux[pos++] = invokeInternal(method, o);
                }
                return retAux;
            } else {
                return invokeInternal(method, entity);
            }
        }
        return null;
    }

    // Requires the "get" prefix, a longer name and no parameters. Static and non-public methods
    // also qualify.
    private static boolean isGetMethod(Method method) {
        return method.getName().startsWith("get") && method.getName().length() > 3 && method.getParameterTypes().length == 0;
    }

    private static String readFieldName(String methodName) {
        String field = methodName.substring(3);
        return field.substring(0, 1).toUpperCase() + field.substring(1);
    }

    // A default void.class target has no class loader, and neither do bootstrap classes. In that
    // case the declared return type is used. Returns null when the annotation is absent.
    private static Class getAnnotationOneToOne(Method method) {
        OneToOne annotation1_1 = method.getAnnotation(OneToOne.class);
        if (annotation1_1 != null) {
            Class annotationClass = annotation1_1.targetEntity();
            // The class-loader test separates an explicit application entity from the void.class
            // default.
            if (annotationClass.getClassLoader() != null) {
                return annotationClass;
            } else {
                return method.getReturnType();
            }
        }
        return null;
    }

    private static Class getAnnotationManyToOne(Method method) {
        ManyToOne annotationN_1 = method.getAnnotation(ManyToOne.class);
        if (annotationN_1 != null) {
            Class annotationClass = annotationN_1.targetEntity();
            if (annotationClass.getClassLoader() != null) {
                return annotationClass;
            } else {
                return method.getReturnType();
            }
        }
        return null;
    }

    // Only parameterized return types are considered, so a raw collection return gives null even
    // with an explicit targetEntity. Without a target, the first type argument is cast to Class,
    // which must be a concrete class.
    private static Class getAnnotationOneToMany(Method method) {
        OneToMany annotation1_N = method.getAnnotation(OneToMany.class);
        if (annotation1_N != null) {
            if (method.getGenericReturnType() instanceof ParameterizedType) {
                Class annotationClass = annotation1_N.targetEntity();
                if (annotationClass.getClassLoader() != null) {
                    return annotationClass;
                } else {
                    ParameterizedType returnType = (ParameterizedType) method.getGenericReturnType();
                    if (returnType.getActualTypeArguments() != null && returnType.getActualTypeArguments()[0] != null) {
                        return (Class) returnType.getActualTypeArguments()[0];
                    }
                }
            }
        }
        return null;
    }

    public static Class getHibernateReturnType(Method method) {
        return getHibernateReturnType(method, null);
    }

    // Tries OneToOne, ManyToOne and OneToMany in that order and falls back to the raw return type.
    // A List<Order> getter annotated @OneToMany without a target yields Order.
    public static Class getHibernateReturnType(Method method, Method[] extMethods) {
        if (extMethods != null) {
            // The last method in extMethods whose name matches ignoring case replaces the given
            // one, so annotations are read from that declaration.
            for (Method met : extMethods) {
                if (method.getName().equalsIgnoreCase(met.getName())) {
                    method = met;
                }
            }
        }

        //1_1
        Class aux = getAnnotationOneToOne(method);
        if (aux != null) {
            return aux;
        }

        //N_1
        aux = getAnnotationManyToOne(method);
        if (aux != null) {
            return aux;
        }

        //1_N
        aux = getAnnotationOneToMany(method);
        if (aux != null) {
            return aux;
        }

        return method.getReturnType();
    }

    // Unlike hasCascade, Hibernate's @Cascade counts even with no values. Also, only the first
    // relation annotation found decides, in the order OneToMany, OneToOne, ManyToOne, ManyToMany.
    public static boolean hasCascadeAnnotation(Method method) {
        // Methods have cascade information
        Annotation casc = method.getAnnotation(org.hibernate.annotations.Cascade.class);
        if (casc != null) {
            return true;
        }

        if (method.getAnnotation(OneToMany.class) != null) {
            OneToMany annotation1_N = method.getAnnotation(OneToMany.class);
            return annotation1_N.cascade() != null && annotation1_N.cascade().length > 0;
        }

        if (method.getAnnotation(OneToOne.class) != null) {
            OneToOne annotation1_1 = method.getAnnotation(OneToOne.class);
            return annotation1_1.cascade() != null && annotation1_1.cascade().length > 0;
        }

        if (method.getAnnotation(ManyToOne.class) != null) {
            ManyToOne annotationN_1 = method.getAnnotation(ManyToOne.class);
            return annotationN_1.cascade() != null && annotationN_1.cascade().length > 0;
        }

        if (method.getAnnotation(ManyToMany.class) != null) {
            ManyToMany annotationN_N = method.getAnnotation(ManyToMany.class);
            return annotationN_N.cascade() != null && annotationN_N.cascade().length > 0;
        }

        return false;
    }

    private static boolean hasMethodAnnotation(Method method, Class annotation) {
        return method.getAnnotation(annotation) != null;
    }

    // getAllMethods with no predicates covers methods of any visibility across the hierarchy. A
    // null class returns an empty array.
    public static Method[] getMethodsWithAnnotation(Class clazz, List<Class> annot) {
        if (clazz == null) {
            return new Method[0];
        }

        List<Method> ret = new LinkedList<>();
        Set<Method> methods = ReflectionUtils.getAllMethods(clazz);
        for (Method method : methods) {
            // A method is added once for each listed annotation it carries, so a method with two
            // of them appears twice.
            for (Class annotation : annot) {
                if (hasMethodAnnotation(method, annotation)) {
                    ret.add(method);
                }
            }
        }
        return ret.toArray(new Method[ret.size()]);
    }

    // Each path step is turned into a public getter, and the next class comes from ManyToOne, then
    // OneToOne, then OneToMany, then the raw return type. ("x.Order", "customer.address") returns
    // the canonical name of the address getter's class. An empty path returns the starting class.
    public static String getClassEntityFromPath(String className, String field)
            throws ClassNotFoundException, NoSuchMethodException {
        Class clazz = Class.forName(className);
        StringTokenizer tokenizer = new StringTokenizer(field, ".");
        while (tokenizer.hasMoreTokens()) {
            String fieldNext = tokenizer.nextToken();
            String methodName = "get" + fieldNext.substring(0, 1).toUpperCase() + fieldNext.substring(1);
            Method method = getMethodFromClazz(methodName, clazz);
            clazz = getAnnotationManyToOne(method);
            if (clazz == null) {
                clazz = getAnnotationOneToOne(method);
            }
            if (clazz == null) {
                clazz = getAnnotationOneToMany(method);
            }
            if (clazz == null) {
                clazz = method.getReturnType();
            }
        }
        return clazz.getCanonicalName();

    }

    private static Method getMethodFromClazz(String methodName, Class clazz) throws NoSuchMethodException {
        return clazz.getMethod(methodName);
    }

    // Null or empty input is returned unchanged. "getName" and "Name" both become "name". Exactly
    // "get" leaves an empty string, and substring(0, 1) then throws.
    public static String getFieldNameFromGetMethod(String nome) {
        if (nome == null
                || (nome.length() == 0)) {
            return nome;
        }
        if (nome.startsWith("get")) {
            nome = nome.substring(3);
        }
        return nome.substring(0, 1).toLowerCase() + nome.substring(1);
    }

    /**
     *
     * @param packageName - pesquisar no package pai, ex: "com.fenrevio",
     * "com.tourchcomp.basementor". Não repassar /
     * @param annotation - anotação que as classes devem possuir
     * @return
     * @throws ExceptionReflection
     */
    public static Class<?>[] getClasses(String packageName, final Class<? extends Annotation> annotation)
            throws ExceptionReflection {
        //first parameter is the package you want to scan
        Reflections reflections = new Reflections(packageName, new Scanner[0]);
        // The set is not ordered; getClassFromPackage sorts the result.
        Set<Class<?>> annotatedOnes
                = reflections.getTypesAnnotatedWith(annotation);

        return annotatedOnes.toArray(new Class[0]);
    }

    // Sorts by canonical name ignoring case. Failures are printed and then rethrown unchanged.
    public static List<Class> getClassFromPackage(String packageName, Class<? extends Annotation> annotation) throws ExceptionReflection {
        try {
            Class<?>[] classes = getClasses(packageName, annotation);
            List<Class> aux = new LinkedList<>(Arrays.asList(classes));
            Collections.sort(aux, new Comparator<Class>() {
                public int compare(Class o1, Class o2) {
                    return o1.getCanonicalName().compareToIgnoreCase(o2.getCanonicalName());
                }
            });
            return aux;
        } catch (ExceptionReflection ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    // A null method name or null entity yields null instead of a call. This is how null collection
    // elements become null array entries.
    private static Object invokeInternal(String method, Object entity) throws ExceptionReflection {
        if (method != null && entity != null) {
            try {
                Method m = getMethod(method, entity);
                return m.invoke(entity);
            } catch (IllegalAccessException ex) {
                throw new ExceptionReflection(ex);
            } catch (IllegalArgumentException ex) {
                throw new ExceptionReflection(ex);
            } catch (InvocationTargetException ex) {
                throw new ExceptionReflection(ex);
            } catch (NoSuchMethodException e) {
                throw new ExceptionReflection(e);
            } catch (SecurityException e) {
                throw new ExceptionReflection(e);
            }
        }
        return null;
    }

    /**
     * Retorna o valor do identificador, o metodo tem que estar anotado com
     * Id*
     *
     * @param model
     * @return
     * @throws ExceptionReflection
     */
    public static Number getIdValueFromVOModel(Object model) throws ExceptionReflection {
        // A null model or a class with no @Id method gives null.
        if (model == null) {
            return null;
        }
        try {
            List<Class> classes = new LinkedList<>();
            classes.add(Id.class);
            Method[] mets = getMethodsWithAnnotation(model.getClass(), classes);
            if (mets.length == 0) {
                return null;
            }
            // When several methods carry @Id, the first in set iteration order is used. Its value
            // must be a Number, because the cast is not wrapped in ExceptionReflection.
            return (Number) mets[0].invoke(model);
        } catch (IllegalAccessException ex) {
            throw new ExceptionReflection(ex);
        } catch (IllegalArgumentException ex) {
            throw new ExceptionReflection(ex);
        } catch (InvocationTargetException e) {
            throw new ExceptionReflection(e);
        }
    }

    // Returns subtypes of classe found under the package prefix, in set iteration order.
    public static List<Class> getClassesFromInterface(String packagePath, Class classe) {
        Reflections reflections = new Reflections(packagePath, new Scanner[0]);
        Set<Class> subTypes = reflections.getSubTypesOf(classe);
        return new LinkedList<>(subTypes);
    }
}
