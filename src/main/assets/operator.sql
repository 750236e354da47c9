CREATE TABLE ussd_countries (
    id INTEGER PRIMARY KEY,
    description TEXT NOT NULL,
    code TEXT NOT NULL
);

CREATE TABLE ussd_networks (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL,
    logo TEXT,
    code TEXT,
    status INTEGER DEFAULT 1,
    updated TEXT,
    country_id INTEGER NOT NULL
);

CREATE TABLE ussd_codes (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    netword_id INTEGER NOT NULL,
    ussdTitle TEXT,
    ussdNumber TEXT NOT NULL,
    codeused_count INTEGER DEFAULT 0,
    status INTEGER DEFAULT 1,
    updated TEXT
);

INSERT INTO ussd_countries (id, description, code) VALUES
(1, 'India', 'IN'),
(2, 'United Kingdom', 'GB');

INSERT INTO ussd_networks (id, title, logo, code, country_id) VALUES
(1, 'vodafon', 'vodafone.png', 'VODAFONE', 1),
(2, 'Relience', 'reliance.png', 'RELIANCE', 1),
(3, 'Relience Jio', 'jio.png', 'JIO', 1),
(4, 'Idea', 'idea.png', 'IDEA', 1),
(5, 'Aircel', 'aircel.png', 'AIRCEL', 1),
(6, 'Airtel', 'airtel.png', 'AIRTEL', 1),
(7, 'Bsnl', 'bsnl.png', 'BSNL', 1),
(8, 'Docomo', 'docomo.png', 'DOCOMO', 1),
(9, 'EE', 'ee.png', 'EE', 2),
(10, 'O2', 'o2.png', 'O2', 2),
(11, 'Three', 'three.png', 'THREE', 2);

INSERT INTO ussd_codes (netword_id, ussdTitle, ussdNumber) VALUES
(1, 'Main balance', '*111#'),
(1, 'Own number', '*111*2#'),
(2, 'Main balance', '*367#'),
(2, 'Own number', '*1#'),
(3, 'Balance and validity', '*333#'),
(3, 'Own number', '*1#'),
(4, 'Main balance', '*121#'),
(4, 'Own number', '*131*1#'),
(5, 'Main balance', '*125#'),
(5, 'Own number', '*133#'),
(6, 'Main balance', '*123#'),
(6, 'Own number', '*121*9#'),
(7, 'Main balance', '*123#'),
(7, 'Own number', '*222#'),
(8, 'Main balance', '*111#'),
(8, 'Own number', '*580#'),
(9, 'Balance', '*#1345#'),
(9, 'Own number', '*#100#'),
(10, 'Balance', '*#10#'),
(10, 'Own number', '*#100#'),
(11, 'Balance', '*#1345#'),
(11, 'Own number', '*#100#');
