/*
 * Calls the REST endpoints over HTTP with RestAssured, using the French JSON names the DTOs
 * declare. The service's list lasts as long as the application, so each test uses its own index
 * identifiers (C1, P1, O1, U1, D1). That way the filters and totals see only movements the test
 * itself created.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

import org.junit.jupiter.api.Test;

@QuarkusTest
class IndexMovementServiceTest {

    private static final String PATH = "/" + IndexMovementService.PATH;

    private static RequestSpecification json(String body) {
        return given().contentType("application/json").body(body);
    }

    /**
     * Expects 201 and returns the new movement's identifier from the response's identifiant field.
     */
    private static String create(String index, String tracking) {
        return json("{\"idIndice\":\"" + index + "\",\"idSuiviMouvement\":\"" + tracking + "\",\"auditAuteur\":\"u\"}")
                .post(PATH).then().statusCode(201).extract().path("identifiant");
    }

    /**
     * The outer brace is left open, so a caller either adds paging fields or just closes it with
     * "}".
     */
    private static String filter(String index, String tracking) {
        return "{\"filtre\":{\"champs\":[{\"nom\":\"idIndice\",\"valeur\":\"" + index + "\"},{\"nom\":\"idSuiviMouvement\",\"valeur\":\"" + tracking + "\"}]}";
    }

    @Test
    void createThenGetByIdentifier() {
        String identifier = create("C1", "S1");
        json("{\"identifiant\":\"" + identifier + "\"}").post(PATH + "/obtention/par-identifiant").then().statusCode(200)
                .body("idIndice", equalTo("C1")).body("auditAction", equalTo(IndexMovementService.CREATE_IDENTIFIER));
    }

    @Test
    void getManyFiltersOnBothCriteriaAndPages() {
        create("P1", "S1");
        String second = create("P1", "S1");
        create("P1", "S2");
        create("P2", "S1");
        // Three movements are created with P1 and one with P2, but only two carry both P1 and S1.
        // premierIndex 1 skips the first of those two, so total is 2 and the one item on the page
        // is the second one created.
        json(filter("P1", "S1") + ",\"premierIndex\":1,\"taille\":5}").post(PATH + "/obtention/plusieurs").then().statusCode(200)
                .body("total", equalTo(2)).body("donnees", hasSize(1)).body("donnees[0].identifiant", equalTo(second));
    }

    @Test
    void getOneGivesTheFirstMatchOr404() {
        String first = create("O1", "S1");
        create("O1", "S1");
        // Two movements match, and the one created first is returned.
        json(filter("O1", "S1") + "}").post(PATH + "/obtention/un").then().statusCode(200).body("identifiant", equalTo(first));
        json(filter("O1", "none") + "}").post(PATH + "/obtention/un").then().statusCode(404);
    }

    @Test
    void updateChangesTheMovement() {
        String identifier = create("U1", "S1");
        // The update body has no auditAuteur, so the stored author becomes null.
        json("{\"identifiant\":\"" + identifier + "\",\"idIndice\":\"U2\",\"idSuiviMouvement\":\"S2\"}").put(PATH).then().statusCode(200)
                .body("identifiant", equalTo(identifier));
        // After the update, the audit action holds the update constant instead of the create
        // constant.
        json("{\"identifiant\":\"" + identifier + "\"}").post(PATH + "/obtention/par-identifiant").then()
                .body("idIndice", equalTo("U2")).body("idSuiviMouvement", equalTo("S2"))
                .body("auditAction", equalTo(IndexMovementService.UPDATE_IDENTIFIER));
    }

    @Test
    void deleteRemovesTheMovement() {
        String identifier = create("D1", "S1");
        json("{\"identifiant\":\"" + identifier + "\"}").delete(PATH).then().statusCode(200).body("identifiant", equalTo(identifier));
        json("{\"identifiant\":\"" + identifier + "\"}").post(PATH + "/obtention/par-identifiant").then().statusCode(404);
    }

    @Test
    void updateAndDeleteOfAnUnknownIdentifierAnswer404InPlainText() {
        // Both update and delete of an unknown identifier use the plain-text answer that names the
        // entity.
        json("{\"identifiant\":\"unknown\"}").put(PATH).then().statusCode(404).contentType("text/plain")
                .body(containsString(IndexMovementDto.NAME));
        json("{\"identifiant\":\"unknown\"}").delete(PATH).then().statusCode(404).contentType("text/plain")
                .body(containsString(IndexMovementDto.NAME));
    }

    @Test
    void openApiListsTheSixOperations() {
        // The generated OpenAPI document must contain the service's title and all six operation
        // identifier constants.
        given().get("/q/openapi").then().statusCode(200).body(containsString("Gestion des mouvements d'indices"))
                .body(containsString(IndexMovementService.CREATE_IDENTIFIER)).body(containsString(IndexMovementService.GET_MANY_IDENTIFIER))
                .body(containsString(IndexMovementService.GET_ONE_IDENTIFIER)).body(containsString(IndexMovementService.GET_BY_IDENTIFIER_IDENTIFIER))
                .body(containsString(IndexMovementService.UPDATE_IDENTIFIER)).body(containsString(IndexMovementService.DELETE_IDENTIFIER));
    }
}
