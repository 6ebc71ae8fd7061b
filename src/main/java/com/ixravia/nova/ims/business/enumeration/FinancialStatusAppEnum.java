/*
 * Maps the integer codes of a status set to named constants and back. Each constant stores its
 * code, getIntValue returns it, and fromValue reverses it through a switch. fromValueList applies
 * fromValue to each element of a list, so both lookups accept only the codes listed there.
 */
package com.ixravia.nova.ims.business.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Codes are not contiguous: 15 and 17 to 19 have no constant, so fromValue rejects them.
 */
public enum FinancialStatusAppEnum implements EnumValueBase {

    testesSianet(0),
    normal(1),
    aguardaDesisaoSobreEstatudoTrabalhadorEstudante(2),
    formado(3),
    formadoC_extracurricular(4),
    anulado(5),
    desistente(6),
    transferido(7),
    situacaoDeEstagio(8),
    aCumprirServicoMilitar(9),
    finalista_EpocaEspecial(10),
    abandono(11),
    aguardaAutorizacaoDeMatricula(12),
    posGraduadoEmEGI(13),
    posGraduadoEmCSIG(14),
    concluido(16),
    posGraduadoEmGI(20),
    postGraduateInGEOTECH(21),
    prescito(22),
    dipEstudosAvancados(23),
    anulado_congelado(24),
    aguardaMarcacaoTese(25),
    posGraduado(26),
    excluidoDaExportacaoRaides_14_15(27),
    excluidoDaExportacaoRaides_15_16(28),
    transicaoDeVaga(29),
    excluidoDaExportacaoRaides_16_17(30),
    matriculaForaDoPrazo(31);


    /**
     * Code returned by getIntValue; fromValue needs a case for every constant's code, or that
     * constant cannot be read back from its code.
     */
    private final int value;

    FinancialStatusAppEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose code equals value, for example 16 gives concluido. Any code
     * without a case, such as 15 or a negative number, falls through to an
     * IllegalArgumentException that carries no message.
     */
    public static FinancialStatusAppEnum fromValue(int value) {

        switch (value) {
            case 0:
                return testesSianet;
            case 1:
                return normal;
            case 2:
                return aguardaDesisaoSobreEstatudoTrabalhadorEstudante;
            case 3:
                return formado;
            case 4:
                return formadoC_extracurricular;
            case 5:
                return anulado;
            case 6:
                return desistente;
            case 7:
                return transferido;
            case 8:
                return situacaoDeEstagio;
            case 9:
                return aCumprirServicoMilitar;
            case 10:
                return finalista_EpocaEspecial;
            case 11:
                return abandono;
            case 12:
                return aguardaAutorizacaoDeMatricula;
            case 13:
                return posGraduadoEmEGI;
            case 14:
                return posGraduadoEmCSIG;
            case 16:
                return concluido;
            case 20:
                return posGraduadoEmGI;
            case 21:
                return postGraduateInGEOTECH;
            case 22:
                return prescito;
            case 23:
                return dipEstudosAvancados;
            case 24:
                return anulado_congelado;
            case 25:
                return aguardaMarcacaoTese;
            case 26:
                return posGraduado;
            case 27:
                return excluidoDaExportacaoRaides_14_15;
            case 28:
                return excluidoDaExportacaoRaides_15_16;
            case 29:
                return transicaoDeVaga;
            case 30:
                return excluidoDaExportacaoRaides_16_17;
            case 31:
                return matriculaForaDoPrazo;
        }

        throw new IllegalArgumentException();
    }

    /**
     * Converts codes in list order into a list presized to values.size(). A null input returns
     * null and an empty list returns an empty list. One unmapped code throws from fromValue, so no
     * partial list is returned. A null element throws NullPointerException when it is unboxed for
     * fromValue.
     */
    public static List<FinancialStatusAppEnum> fromValueList(List<Integer> values) {

        if (values != null) {
            List<FinancialStatusAppEnum> enums = new ArrayList<>(values.size());
            for (Integer value : values) {
                enums.add(fromValue(value));
            }

            return enums;
        }

        return null;
    }

    @Override
    public int getIntValue() {
        return value;
    }
}
