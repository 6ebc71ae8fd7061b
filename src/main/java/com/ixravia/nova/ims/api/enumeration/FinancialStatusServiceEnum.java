/*
 * Maps integer status codes to named constants and back. fromValue scans every constant for a
 * matching code and throws IllegalArgumentException, with no message, when none matches.
 */
package com.ixravia.nova.ims.api.enumeration;

import com.ixravia.appbase.enumeration.EnumValueBase;

public enum FinancialStatusServiceEnum implements EnumValueBase {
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
    /**
     * Codes are not contiguous: 15 and 17 to 19 have no constant, so fromValue(15) throws.
     */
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

    private final int value;

    FinancialStatusServiceEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over values(); the first match wins. Codes are unique, so at most one can match.
     */
    public static FinancialStatusServiceEnum fromValue(int value) {
        FinancialStatusServiceEnum result = null;
        for(FinancialStatusServiceEnum item: FinancialStatusServiceEnum.values()){
            if(item.value == value){
                result = item;
                break;
            }
        }
        if(result == null)
            throw new IllegalArgumentException();
        return result;
    }

    /**
     * Returns the same code as getValue, for callers that work through EnumValueBase.
     */
    @Override
    public int getIntValue() {
        return this.value;
    }

}
