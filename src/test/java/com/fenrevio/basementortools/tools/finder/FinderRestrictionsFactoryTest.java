/*
 * Checks that FinderRestrictionsFactory returns, for a Java type, a finder listing the search
 * criteria that suit it and converting between text and that type. Types it does not know fall
 * back to the string finder. The cases cover Timestamp keeping the time while Date keeps only the
 * day, a BigInteger beyond the long range, and a Double that reads back its own output and rejects
 * bad text.
 */
package com.fenrevio.basementortools.tools.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrevio.basementorexceptions.exceptions.impl.formatter.ExcepFormat;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.finder.impl.RestrictionOption;
import com.fenrevio.basementortools.tools.finder.impl.StringOpFinder;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class FinderRestrictionsFactoryTest {

    /**
     * Reduces the finder's options to their criteria constants so the tests can use contains.
     */
    private static List<ConstBaseEnumCriteria> criterios(Class classe) {
        List<RestrictionOption> ops = FinderRestrictionsFactory.getRestrictions(classe).getRestrictions();
        return ops.stream().map(RestrictionOption::getRestriction).collect(Collectors.toList());
    }

    @Test
    public void ofereceOsCriteriosDoTipo() {
        assertTrue(criterios(Integer.class).contains(ConstBaseEnumCriteria.BETWEEN));
        assertTrue(criterios(String.class).contains(ConstBaseEnumCriteria.ILIKE));
        // Object has no finder of its own, so the string finder is returned.
        assertTrue(FinderRestrictionsFactory.getRestrictions(Object.class) instanceof StringOpFinder);
    }

    @Test
    public void timestampGuardaAHoraEDateSoODia() {
        // The Timestamp finder reads hours and minutes, so 15:30 survives the conversion.
        Date d = (Date) FinderRestrictionsFactory.getRestrictions(Timestamp.class).convertValue("01/02/2020 15:30");
        assertEquals("01/02/2020 15:30", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d));
        // The Date finder writes only the day, dropping the 15:30 read above.
        assertEquals("01/02/2020", FinderRestrictionsFactory.getRestrictions(Date.class).convertValueToString(d));
    }

    @Test
    public void bigIntegerLeValorAlemDoLong() {
        OpFinder<BigInteger> finder = FinderRestrictionsFactory.getRestrictions(BigInteger.class);
        // Twenty digits, past the largest long (about 9.2 × 10^18), so reading through a long
        // would overflow.
        BigInteger grande = new BigInteger("12345678901234567890");
        assertEquals(grande, finder.convertValue("12345678901234567890"));
        assertEquals(grande, finder.convertValue(finder.convertValueToString(grande)));
    }

    @Test
    public void doubleLeOQueEscreveERecusaTextoInvalido() {
        OpFinder<Double> finder = FinderRestrictionsFactory.getRestrictions(Double.class);
        // Whatever separators convertValueToString writes for 1234.5, convertValue must read them
        // back to the same number.
        assertEquals(1234.5, finder.convertValue(finder.convertValueToString(1234.5)), 0);
        try {
            // Text that is not a number must throw ExcepFormat rather than return null or zero.
            finder.convertValue("abc");
            fail();
        } catch (ExcepFormat e) {
            // esperado
        }
    }
}
