/*
 * Tests the call list inside the TaskServer singleton, both its rules and its behaviour under two
 * threads. Each test starts from the same shared list, cleared and seeded with P1 and P2 in
 * centres 1 and 2, each to be called twice. The concurrent tests run one thread that keeps
 * replacing calls in centres 10 to 39 while another reads or confirms, and both expect the list to
 * end with 32 entries. The rule tests show that a known protocol reuses its entry, while a new
 * protocol replaces the call held for the same centre.
 */
package com.example.igor.touchaccesstv.util.tasks;

import com.example.igor.touchaccesstv.model.AuxTempTVChamada;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempConfirmacaoAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskServerTest {

    private TaskServer taskServer;

    @Before
    public void setUp() {
        // get returns the shared instance, so the list is cleared first or calls from earlier
        // tests would remain.
        taskServer = TaskServer.get(null);
        taskServer.getAtendimentos().clear();
        taskServer.addTvChamada(chamada("P1", 1L));
        taskServer.addTvChamada(chamada("P2", 2L));
    }

    private TempTVChamada chamada(String protocolo, long idCentroAtendimento) {
        TempTVChamada chamada = new TempTVChamada();
        chamada.setNrProtocolo(protocolo);
        chamada.setIdCentroAtendimento(idCentroAtendimento);
        // Two calls per entry, so calling chamarNovamente twice is enough for chamouSuficiente.
        chamada.setNumerodeChamadas(2);
        chamada.setTempo(5000);
        return chamada;
    }

    /**
     * Linear search by protocol; it returns null when the protocol is absent, which the tests use
     * to prove removal.
     */
    private AuxTempTVChamada busca(String protocolo) {
        for (AuxTempTVChamada atendimento : taskServer.getAtendimentos()) {
            if (atendimento.getTempTvChamada().getNrProtocolo().equals(protocolo)) {
                return atendimento;
            }
        }
        return null;
    }

    private void confirmar(String protocolo, short status) {
        TempConfirmacaoAtendimento confirmacao = new TempConfirmacaoAtendimento();
        confirmacao.setNrProtocolo(protocolo);
        taskServer.confirmarAtendimento(confirmacao, status);
    }

    // em outra thread, como o socket da TV: cada chamada nova toma o centro de uma das 30 da lista
    private Callable<Object> trocaChamadas() {
        return () -> {
            for (int i = 0; i < 2000; i++) {
                taskServer.addTvChamada(chamada("N" + i, 10 + i % 30));
            }
            return null;
        };
    }

    /**
     * Before the tasks start, 30 calls fill centres 10 to 39, the same centres trocaChamadas uses,
     * so each of its 2000 additions replaces an entry instead of growing the list. Future.get
     * rethrows any failure from a task. 32 is P1 and P2 plus the 30 centres.
     */
    @SafeVarargs
    private final void emParalelo(Callable<Object>... tarefas) throws Exception {
        for (int i = 0; i < 30; i++) {
            taskServer.addTvChamada(chamada("F" + i, 10 + i));
        }
        ExecutorService executor = Executors.newFixedThreadPool(tarefas.length);
        for (Future<Object> tarefa : executor.invokeAll(Arrays.asList(tarefas))) {
            tarefa.get();
        }
        executor.shutdown();
        assertEquals(32, taskServer.getAtendimentos().size());
    }

    @Test
    public void historicoCopiadoEnquantoOutraThreadTrocaAsChamadas() throws Exception {
        final Method historico = TaskServer.class.getDeclaredMethod("getAtendimentosHistorico");
        historico.setAccessible(true);
        emParalelo(trocaChamadas(), () -> {
            for (int i = 0; i < 2000; i++) {
                Set<Long> centros = new HashSet<>();
                // Each copy must hold 32 distinct centres; a copy taken halfway through a
                // replacement would lack one and give 31, and an exception while copying fails the
                // test through the future.
                for (Object copiada : (List<?>) historico.invoke(taskServer)) {
                    centros.add(((AuxTempTVChamada) copiada).getTempTvChamada().getIdCentroAtendimento());
                }
                assertEquals(32, centros.size());
            }
            return null;
        });
    }

    @Test
    public void confirmacaoEnquantoOutraThreadPercorreALista() throws Exception {
        emParalelo(trocaChamadas(), () -> {
            for (int i = 0; i < 2000; i++) {
                // Each C call has its own centre from 100 up, so it is added and then removed by
                // confirmation 50, leaving the count at 32 while the other thread keeps replacing.
                taskServer.addTvChamada(chamada("C" + i, 100 + i));
                confirmar("C" + i, (short) 50);
            }
            return null;
        });
    }

    @Test
    public void chamadaNovaRechamadaETrocaNoMesmoCentro() {
        List<AuxTempTVChamada> atendimentos = taskServer.getAtendimentos();
        assertEquals(2, atendimentos.size());
        AuxTempTVChamada p1 = busca("P1");
        p1.chamarNovamente();
        p1.chamarNovamente();
        assertTrue(p1.chamouSuficiente());

        // Same protocol in a new centre 3: the list stays at 2, the entry now holds the new call,
        // and its counter starts over.
        TempTVChamada novamente = chamada("P1", 3L);
        taskServer.addTvChamada(novamente);
        assertEquals(2, atendimentos.size());
        AuxTempTVChamada reiniciada = busca("P1");
        assertSame(novamente, reiniciada.getTempTvChamada());
        assertFalse(reiniciada.chamouSuficiente());

        // A new protocol in centre 2 replaces P2, while the P1 entry, now in centre 3, stays the
        // same object.
        taskServer.addTvChamada(chamada("P3", 2L));
        assertEquals(2, atendimentos.size());
        assertSame(reiniciada, busca("P1"));
        assertNull(busca("P2"));
        assertNotNull(busca("P3"));
    }

    @Test
    public void confirmacaoECancelamentoTiramAChamadaDaLista() {
        List<AuxTempTVChamada> atendimentos = taskServer.getAtendimentos();
        // An unknown protocol changes nothing; statuses 50 and 60 both remove the matching call.
        confirmar("P9", (short) 50);
        assertEquals(2, atendimentos.size());
        confirmar("P1", (short) 50);
        assertEquals(1, atendimentos.size());
        assertNull(busca("P1"));
        assertNotNull(busca("P2"));
        confirmar("P2", (short) 60);
        assertTrue(atendimentos.isEmpty());
    }
}
