/*
 * Checks the model classes' JSON handling. Each MODELS entry pairs a model's JSON constructor with
 * a compact spec of its keys. From that spec an object is built, read into the model, written back
 * with toJson and compared key by key. Dates are compared as instants after their written form is
 * checked; other values are compared by text through assertSameJson. Further tests cover null and
 * missing values, flag encodings, enum mapping, token reading and APIResponseWrapper without a
 * parser.
 */
package com.ixravia.nova.ims;

import com.ixravia.appbase.api.APIResponseWrapper;
import com.ixravia.appbase.base.ModelBase;
import com.ixravia.nova.ims.api.enumeration.FinancialStatusServiceEnum;
import com.ixravia.nova.ims.api.enumeration.GenderServiceEnum;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The JSON the API sends, read by the models' JSON constructors as the API classes call them, and
 * written back by toJson as the repositories store it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest extends AppTestBase {
    /**
     * The form toJson must write dates in; it also turns both sent and written texts into
     * instants, with Z taking offsets such as +0130.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * A constructor reference here throws JSONException, a checked exception, so a
     * java.util.function type could not hold it; this interface declares it.
     */
    private interface FromJson {
        ModelBase read(JSONObject json) throws JSONException;
    }

    /**
     * Each endpoint's keys as in the API notes: p = number that is always sent, n = number or null,
     * s = text, d = date, b = flag, KEY=json = a fixed value that is always sent.
     */
    private static final Object[][] MODELS = {
            {(FromJson) StudentModel::new, "ID_INDIVIDUO:p CD_CURSO:n NM_CURSO:s CD_ALUNO:n NM_COMPLETO:s SEXO=\"F\" DT_NASCIMENTO:d"
                    + " EMAIL:s EMAIL_INST:s CD_SITUA_FIN=16 DS_SIT_ALU:s NR_NOT_FIN:n FOTOGRAFIA:s"},
            {(FromJson) PrintQuotaModel::new, "CD_ALUNO:p USERNAME_NETPA:s TotalPagesPrinted:n Balance=3.45 Nome:s"},
            {(FromJson) ExamModel::new, "ID_INDIVIDUO:p CD_ALUNO:n CD_LECTIVO:n CD_DURACAO:s DT_EXAME:d DS_AVALIA:s CD_DISCIP:n DS_DISCIP:s CD_CURSO:n NM_CURSO:s"},
            {(FromJson) GradeModel::new, "CD_ALUNO:n ID_INDIVIDUO:n CD_LECTIVO:n CD_DURACAO:s CD_DISCIP:n DS_DISCIP:s CD_CURSO:n NM_CURSO:s"
                    + " NR_AVALIA:s DS_AVALIA:s DT_AVALIA:d DS_STA_EPO:s"},
            {(FromJson) RoomModel::new, "DT_OCUPACAO:d DS_ABREVIATURA_SALA:s DIA_SEM_NUM:p DIA_SEMANA:s HORA_INICIO:d HORA_FIM:d CD_SALA:n DS_SALA:s"
                    + " CD_EDIFICIO:s DS_EDIFICIO:s TIPO_SALA:s DS_TIPO_SALA:s"},
            {(FromJson) ClassScheduleModel::new, "ID_INDIVIDUO:p CD_ALUNO:n CD_LECTIVO:n CD_SALA:n DS_SALA:s DT_OCUPACAO:d DIA_SEMANA:s HORA_INICIO:d"
                    + " HORA_FIM:d CD_DISCIP:n DS_DISCIP:s CD_CURSO:n NM_CURSO:s CD_TURMA:s DS_TIPO_OCUPACAO:s"},
            {(FromJson) TuitionFeeModel::new, "ID_INDIVIDUO:p CD_ALUNO:n NR_CONTA:s CD_LECTIVO_ALU:n CD_CURSO_ALU:n CD_TIPO_ITEM:s DS_ITEM:s VL_TOTAL:s"
                    + " ENTIDADE:s REFERENCIA_FMT:s DT_LIM_PAG:d VL_RECEBIDO:s CD_TIPPAG:s DS_TIPPAG:s VL_MULTA:s DT_MULTA:s TOTAL_FALTA:s RECEBIDO:s PAGO_SN:b"},
            {(FromJson) JobOpportunityModel::new, "CD_NEW:p DS_NEW:s DT_INI:d DT_FIM:d URL:s CONTEUDO:s LINK_IMAGEM:s"},
            {(FromJson) EventModel::new, "idEvento:p DataInicioEvento:d DataFimEvento:d ActivoSN:b PublicadoSN:b EmailContacto:s UIDPagina:s"
                    + " TituloEvento:s DescricaoEvento:s AgendaEvento:s AmbitoEvento:s ImagemEvento:s ImagemAgendaEvento:s BrochuraEvento:s"
                    + " SEOFriendly:s SEOFormularioInscricao:s"},
            {(FromJson) AboutModel::new, "Titulo:s SubTitulo:s Descricao:s Nome:s Morada1:s Morada2:s CPostal:s Telefone:s Imagem:s"
                    + " ListaContactos=[{\"NomeDepartamento\":\"Tesouraria\",\"TituloAcademico\":\"Dr.\",\"Nome\":\"Rui\",\"Email\":\"t@x.example\"}]"
                    + " ListaContactosPessoas=[{\"TituloAcademico\":\"Dra.\",\"Nome\":\"Ana\",\"Email\":\"a@x.example\"}]"},
    };

    /**
     * Negative, half-hour and large offsets, picked by field index. A date written back in another
     * offset must still name the same instant.
     */
    private static final String[] OFFSETS = {"-0500", "+0130", "+1100"};

    @Test
    public void everyModelWritesBackWhatTheApiSent() throws Exception {
        // 09:00 at +0100 is 08:00 UTC, whatever the device's time zone
        assertEquals(Instant.parse("2024-05-22T08:00:00Z").toEpochMilli(),
                new ExamModel(new JSONObject("{\"DT_EXAME\":\"2024-05-22T09:00:00+0100\"}")).getDate().getTime());

        for (Object[] model : MODELS) {
            // Spec entries are split on single spaces, so a fixed value after = must contain no
            // space, which the JSON arrays in MODELS keep to.
            String[] fields = ((String) model[1]).split(" ");
            JSONObject sent = new JSONObject();
            for (int i = 0; i < fields.length; i++) {
                String key = name(fields[i]);
                switch (type(fields[i])) {
                    // Numbers differ per field (100 + index), so two keys swapped by the model
                    // would fail.
                    case 'p': case 'n': sent.put(key, 100 + i); break;
                    case 's': sent.put(key, "v " + key); break;
                    // Alternates by index, so EventModel's two flags, at indexes 3 and 4, get
                    // false and true and cannot both pass if read from one place.
                    case 'b': sent.put(key, i % 2 == 0); break;
                    // Month 1 + i % 9 stays one digit for the 0 prefix. Day 10 + i and hour 5 + i
                    // stay valid up to the largest date index, 10 (day 20, hour 15). For example,
                    // ExamModel's DT_EXAME at index 4 gets month 5, day 14, hour 09, minute 28 (7
                    // * 4 % 60) and offset +0130.
                    case 'd': sent.put(key, String.format(Locale.US, "2024-0%d-%02dT%02d:%02d:00%s", 1 + i % 9, 10 + i, 5 + i, 7 * i % 60, OFFSETS[i % 3])); break;
                    // Fixed values are parsed from the text after =, giving a string for "F", a
                    // number for 16 or 3.45, and a JSONArray for the contact lists.
                    default: sent.put(key, new JSONTokener(fields[i].substring(key.length() + 1)).nextValue());
                }
            }
            ModelBase read = ((FromJson) model[0]).read(sent);
            JSONObject written = read.toJson();
            for (String field : fields) {
                String key = name(field);
                String where = read.getClass().getSimpleName() + " " + key + " in " + written;
                // Every key sent must be present in the written JSON.
                assertTrue(where, written.has(key));
                if (type(field) == 'd') {
                    // Written dates must keep the ±hhmm offset form, whatever offset they use.
                    assertTrue(where, written.getString(key).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d{4}"));
                    // Compared as epoch milliseconds, so the same moment written with any other
                    // offset passes.
                    assertEquals(where, instant(sent.getString(key)), instant(written.getString(key)));
                } else {
                    assertSameJson(where, sent.get(key), written.get(key));
                }
            }
        }
    }

    @Test
    public void missingOrNullValuesStayNull() throws Exception {
        for (Object[] model : MODELS) {
            JSONObject nulls = new JSONObject();
            for (String field : ((String) model[1]).split(" ")) {
                // Keys typed p (always sent) and fixed values are left out, so the null test
                // covers only keys the API may leave empty.
                if (type(field) != 'p' && type(field) != '=') {
                    nulls.put(name(field), JSONObject.NULL);
                }
            }
            // Each model is read twice: once with the keys absent and once with them all set to
            // JSON null.
            for (JSONObject sent : new JSONObject[]{new JSONObject(), nulls}) {
                ModelBase read = ((FromJson) model[0]).read(sent);
                JSONObject written = read.toJson();
                for (String key : iterable(nulls)) {
                    // A key may be dropped or written as null, but no default value may appear.
                    assertTrue(read.getClass().getSimpleName() + " " + key + " in " + written, !written.has(key) || written.isNull(key));
                }
            }
        }
    }

    @Test
    public void flagsReadAsTheApiEncodesThem() throws Exception {
        // Pairs of what PAGO_SN holds and what getIsPayed must return: JSON booleans, the texts S
        // and N, the text true, and JSON null giving null.
        Object[][] cases = {{true, true}, {false, false}, {"S", true}, {"N", false}, {"true", true}, {JSONObject.NULL, null}};
        for (Object[] c : cases) {
            assertEquals(String.valueOf(c[0]), c[1], new TuitionFeeModel(new JSONObject().put("PAGO_SN", c[0])).getIsPayed());
        }
    }

    @Test
    public void enumsMapByServiceCodeOrNameAndRejectUnknownValues() throws Exception {
        StudentModel student = new StudentModel(new JSONObject("{\"SEXO\":\"Other\",\"CD_SITUA_FIN\":20}"));
        // Gender maps by its name (Other), and financial status maps by its numeric code (20).
        assertEquals(GenderServiceEnum.Other, student.getGender());
        assertEquals(FinancialStatusServiceEnum.posGraduadoEmGI, student.getFinancialStatus());

        // StudentServiceAPI passes a JSONException on, and StudentManager turns it into error 1986
        try {
            new StudentModel(new JSONObject("{\"SEXO\":\"X\"}"));
            fail("unknown gender accepted");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void tokenTakesAStandardAnswerAndNeverGivesANullToken() throws Exception {
        // Taken before the token is built, so the expiry is at least 3600 s after it; the upper
        // bound allows up to 60 s for the test to run.
        long now = System.currentTimeMillis();
        TokenModel token = new TokenModel(new JSONObject("{\"access_token\":\"abc\",\"token_type\":\"bearer\",\"expires_in\":3600}"));
        assertEquals("abc", token.getAccessToken());
        // token_type is sent, yet getType is expected to stay null.
        assertNull(token.getType());
        long expires = token.getExpirationDate().getTime() - now;
        assertTrue(String.valueOf(expires), expires >= 3600_000 && expires < 3660_000);

        // An empty token gives the header "Bearer ", which the server answers with 401
        assertEquals("", new TokenModel(new JSONObject("{\"access_token\":null}")).getAccessToken());
        assertEquals("", new TokenModel(new JSONObject()).getAccessToken());
    }

    @Test
    public void responseWrapperWithoutAParserKeepsTheDataAsSent() throws Exception {
        // With a null parser, the data value comes back as the same JSON text.
        assertEquals("[{\"CD_NEW\":1}]", new APIResponseWrapper(new JSONObject("{\"data\":[{\"CD_NEW\":1}]}"), null).getData().toString());
        APIResponseWrapper wrapper = new APIResponseWrapper();
        // fromJson on an empty wrapper keeps an object data value just as the constructor keeps an
        // array.
        wrapper.fromJson(new JSONObject("{\"data\":{\"CD_NEW\":2}}"));
        assertEquals("{\"CD_NEW\":2}", wrapper.getData().toString());
    }

    /**
     * The part before the first : or =; for example, "Balance" for "Balance=3.45".
     */
    private static String name(String field) { return field.split("[:=]")[0]; }

    private static char type(String field) {
        int i = name(field).length();
        // For "CD_CURSO:n" the name is 8 characters long, position 8 is ':' and position 9 gives
        // 'n'. A fixed value gives '=' itself.
        return field.charAt(i) == '=' ? '=' : field.charAt(i + 1);
    }

    /**
     * Parses with Locale.US so the result does not depend on the device locale; epoch milliseconds
     * make different offsets for one moment equal.
     */
    private static long instant(String text) throws Exception { return new SimpleDateFormat(PATTERN, Locale.US).parse(text).getTime(); }

    /**
     * Each iteration calls keys() again, so the Iterable can be walked more than once.
     */
    private static Iterable<String> iterable(JSONObject json) { return json::keys; }

    /** Every value that was sent comes back, as the same text; keys the model adds as null are allowed. */
    private static void assertSameJson(String where, Object sent, Object written) throws JSONException {
        // Arrays are walked by the sent array's length and objects by the sent object's keys, so
        // extra entries in the written JSON are not checked.
        if (sent instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) sent).length(); i++) assertSameJson(where, ((JSONArray) sent).get(i), ((JSONArray) written).get(i));
        } else if (sent instanceof JSONObject) {
            for (String key : iterable((JSONObject) sent)) assertSameJson(where, ((JSONObject) sent).get(key), ((JSONObject) written).get(key));
        } else {
            // Leaves compare by text, so a number written back as the same digits inside a string
            // still passes.
            assertEquals(where, sent.toString(), written.toString());
        }
    }
}
